/*
 * Drives an NZWallet through a scripted run from the console. runTests creates an empty wallet,
 * then either builds a certificate request and adds trustpoints, or loads a stored wallet and
 * installs certificates; after that it deletes entries, reloads repeatedly and stores to several
 * locations. Each instance keeps one wallet in its wallet field, and almost every helper works on
 * that wallet's first persona, so createEmptyWallet or setWallet must set it before any other
 * call. Most helpers turn an NZException into a logged false result, while installCertificate,
 * installTrustedPoint and loadWallet let it reach runTests, which prints it and stops.
 */
package oracle.security.wallet.owmcl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import oracle.security.wallet.CertReqEntry;
import oracle.security.wallet.CertificateEntry;
import oracle.security.wallet.DebugPrinter;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.Persona;

public class WalletCommandLine {

	private int index;
	/**
	 * The wallet every helper reads; createWallet and loadWallet replace it, and loadWallet frees
	 * the native memory of the previous one first.
	 */
	private NZWallet wallet;
	/**
	 * Set to true by createWallet once the NZWallet constructor returns; nothing here resets it.
	 */
	private boolean walletCreated;

	/**
	 * A PEM certificate with BEGIN and END marker lines and a trailing newline, the same layout
	 * the strings passed to installTrustedPoint in runTests use.
	 */
	public static final String CERT_PEM =
		"-----BEGIN CERTIFICATE-----\n"
		+ "MIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznjSca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==\n" +   "-----END CERTIFICATE-----\n";

	// Exercises wallet creation, certificate install/delete and store/load against fixed test paths.
	public static void runTests(String parms[]) {
		// An NZException from installTrustedPoint or loadWallet jumps to the catch below and ends
		// the run; the other helpers catch it themselves and return false, which each step checks.
		try {

			WalletCommandLine wcl = new WalletCommandLine();
			NZNative nat = new NZNative();
			wcl.printBanner();

			// createEmptyWallet waits for console input before it builds the wallet; every later
			// step needs that wallet, so a false result ends the run.
			boolean success = wcl.createEmptyWallet();
			if (!success) {
				return;
			}
			DebugPrinter.print("The default System WRL is: " + wcl.getDefaultWrl());
			String libraryType = (wcl.isDomesticLibrary() ? "DOMESTIC" : "EXPORT");
			DebugPrinter.print("\n The LIBRARY type is " + libraryType);

			// Only a first argument equal to "CR" takes the request branch; a null array, an empty
			// array or any other first argument loads a stored wallet instead.
			if ((null != parms) && (parms.length > 0) && (parms[0].equals("CR"))) {

				// Create a cert request, then install 2 trustpoints from a predetermined directory
				success = wcl.createCertRequest();
				if (!success) {
					return;
				}
				// Both files are installed with NZDST_CLEAR_PTP, the same type string
				// installTrustedPoint passes; a false result from either ends the run.
				success = wcl.installCertFromFile("/home/testuser/CERTS", "cert1.txt", "NZDST_CLEAR_PTP");
				if (!success) {
					return;
				}
				DebugPrinter.print("installed TP cert from /home/testuser/CERTS/cert1.txt");

				success = wcl.installCertFromFile("/home/testuser/CERTS", "cert2.txt", "NZDST_CLEAR_PTP");
				if (!success) {
					return;
				}
				DebugPrinter.print("installed TP cert from /home/testuser/CERTS/cert2.txt");

				wcl.printTrustpoints();
				// storeWallet writes to whatever WRL the wallet holds, so the WRL is set just
				// before the store.
				wcl.setWrl("file:/tmp/WALLETS/WALLET_CR");

				if (wcl.storeWallet())
					DebugPrinter.print("Stored encrypted CR Wallet in dir:/tmp/WALLETS/WALLET_CR");

			} else {

				// load and print a sample wallet
				success = wcl.loadWallet("file:/tmp/WALLETS/WALLET_CR", "password");
				if (!success) {
					return;
				}
				// A false result here is logged instead of ending the run; the messages expect
				// this install to fail because the CA certificate is not yet in the wallet.
				DebugPrinter.print("***>Entering a block for expected failure..");
				success =
					wcl.installCertFromFile(
						"/tmp/WALLETS/WALLET_WITH_CERT",
						"b64cert.txt",
						"NZDST_CERTIFICATE");
				if (!success)
					DebugPrinter.print(
						"failed to install Cert when CA cert not present");
				DebugPrinter.print("***>Exiting a block for expected failure..");

				// The trustpoint is installed first, so the same file install that was tried above
				// is retried below and must now succeed.
				success =
					wcl.installTrustedPoint(
						"-----BEGIN CERTIFICATE-----\n"
						+ "MIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznjSca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==\n"
						+ "-----END CERTIFICATE-----\n");
				if (!success)
					return;

				success =
					wcl.installCertFromFile(
						"/tmp/WALLETS/WALLET_WITH_CERT",
						"b64cert.txt",
						"NZDST_CERTIFICATE");
				if (!success)
					return;

				DebugPrinter.print("++++++ Testing install of VERISIGN TPs +++ \n");
				// Three more trustpoints follow; a false result from any of them ends the run.
				success =
					wcl.installTrustedPoint(
						"-----BEGIN CERTIFICATE-----\n"
						+ "MIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n"
						+ "-----END CERTIFICATE-----\n");
				if (!success)
					return;

				success =
					wcl.installTrustedPoint(
						"-----BEGIN CERTIFICATE-----\n"
						+ "MIICPDCCAaUCEC0b/EoXjaOR6+f/9YtFvgswDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2WoujDWojg4BrzzmH9CETMwZMJaLtVRKXxaeAufqDwSCg+i8VDXyhYGt+eSz6Bg86rvYbb7HS/y8oUl+DfUvEerf4Zh+AVPy3wo5ZShRXRtGak75BkQO7FYCTXOvnzAhsPz6zSvz/S2wj1VCCJkQZjiPDceoZJEcEnnW/yKYAHwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAIobK/o5wXTXXtgZZKJYSi034DNHD6zt96rbHuSLBlxgJ8pFUs4W7z8GZOeUaHxgMxURaa+dYo2jA1Rrpr7l7gUYYAS/QoD90KioHgE796Ncr6Pc5iaAIzy4RHT3Cq5Ji2F4zCS/iIqnDupzGUH9TQPwiNHleI2lKk/2lw0Xd8rY\n"
						+ "-----END CERTIFICATE-----\n");
				if (!success)
					return;

				success =
					wcl.installTrustedPoint(
						"-----BEGIN CERTIFICATE-----\n"
						+ "MIICPDCCAaUCEHC65B0Q2Sk0tjjKewPMur8wDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJXFme8huKARS0EN8EQNvjV69qRUCPhAwL0TPZ2RHP7gJYHyX3KqhEBarsAx94f56TuZoAqiN91qyFomNFx3InzPRMxnVx0jnvT0Lwdd8KkMaOIG+YD/isI19wKTakyYbnsZogy1Olhec9vn2a/iRFM9x2Fe0PonFkTGUugWhFpwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBALtMEivPLCYATxQT3ab7/AoRhIzzKBxnki98tsX63/Dolbwdj2wsqFHMc9ikwFPwTtYmwHYBV4GSXiHx0bH/59AhWM1pF+NEHJwZRDmJXNycAA9WjQKZ7aKQRUzkuxCkPfAyAw7xzvjoyVGM5mKf5p/AfbdynMk2OmufTqj/ZA1k\n"
						+ "-----END CERTIFICATE-----\n");
				if (!success)
					return;

				DebugPrinter.print("++++++ END Testing install of VERISIGN TPs +++ \n");

				wcl.setWrl("file:/tmp/WALLETS/WALLET_WITH_CERT");

				if (wcl.storeWallet())
					DebugPrinter.print("Stored encrypted CR+Cert Wallet in dir:/tmp/WALLETS/WALLET_WITH_CERT");

				wcl.printWallet();
				// Index 0 assumes the stored wallet holds at least one certificate request and one
				// personal trustpoint on its first persona.
				String pem = wcl.getCertRequest(0).getName();

				DebugPrinter.print("Printing one certrequest..");
				DebugPrinter.print(pem);

				pem = wcl.getTrustpoint(0).getName();

				DebugPrinter.print("Printing one Trustpoint..");
				DebugPrinter.print(pem);
				DebugPrinter.print("\n");

				// The wallet is reloaded from the directory it was just stored to, and the same
				// entries are printed again to show what came back from disk.
				boolean loadSuccess =
					wcl.loadWallet(
						"file:/tmp/WALLETS/WALLET_WITH_CERT",
						"password");
				if (!loadSuccess) {
					DebugPrinter.print(
						"Loading of wallet WITH usercert + CA cert fails.");
				} else {
					DebugPrinter.print(
						"Successfully LOADED wallet WITH usercert + CA Cert.");
				}

				wcl.printWallet();

				pem = wcl.getCertRequest(0).getName();
				DebugPrinter.print("Printing one certrequest..");
				DebugPrinter.print(pem);

				pem = wcl.getTrustpoint(0).getName();
				DebugPrinter.print("Printing one Trustpoint..");
				DebugPrinter.print(pem);

				DebugPrinter.print(
					"====>>Entering second  block for expected failure..");
				// Installing the same file again is expected to fail; if it succeeds, the wallet
				// is stored anyway and a warning is printed.
				success =
					wcl.installCertFromFile(
						"/tmp/WALLETS/WALLET_WITH_CERT",
						"b64cert.txt",
						"NZDST_CERTIFICATE");
				if (!success) {
					DebugPrinter.print(
						"Attempt to install a preexisting cert again failed.");
				} else {
					wcl.setWrl("file:/tmp/WALLETS/WALLET_WITH_CERT");
					if (wcl
						.storeWallet())
						DebugPrinter
							.print(
								"WARNING-UNEXPECTED: Stored encrypted CR+Cert Wallet in dir:/tmp/WALLETS/WALLET_WITH_CERT");
				}
				DebugPrinter.print(
					"====>>Exiting second block for expected failure..");

			}
			wcl.printWallet();

			DebugPrinter.print(
				"!!!!!!!!>> Entering expected failure block for deletion..");
			// The first CA deletion runs while the user certificate is still present and is
			// expected to fail; success prints a warning rather than stopping.
			success = wcl.deleteCaCert();
			if (success) {
				DebugPrinter.print(
					"WARNING-UNEXPECTED: deleted CA cert from wallet even while the user cert exists.");
			} else
				DebugPrinter.print("Failed to delete CA cert.");
			DebugPrinter
				.print("!!!!!!!!>> Exiting expected failure block for deletion..");

			// The user certificate is deleted before the CA certificate is tried again; each step
			// must succeed or the run ends.
			success = wcl.deleteUserCert();
			if (!success) {
				DebugPrinter.print("Failed to delete user cert.");
				return;
			} else
				DebugPrinter.print("Deleted user cert successfully.");

			success = wcl.deleteCaCert();
			if (!success) {
				DebugPrinter.print("Failed to delete CA cert.");
				return;
			} else
				DebugPrinter.print("Deleted CA cert successfully.");

			wcl.printWallet();

			// load and print in a loop for LEAK
			String leakTestWrl = "file:/tmp/WALLETS/WALLET_WITH_CERT";
			wcl.setWrl(leakTestWrl);

			DebugPrinter.print("Starting MEM LEAK TESTING ");
			// Five loads of the same WRL; each one frees the previous wallet's native memory, so
			// repeating them shows any memory growth across loads.
			success = wcl.loadWallet(leakTestWrl, "password");
			if (!success) {
				return;
			}
			success = wcl.loadWallet(leakTestWrl, "password");
			if (!success) {
				return;
			}
			success = wcl.loadWallet(leakTestWrl, "password");
			if (!success) {
				return;
			}
			success = wcl.loadWallet(leakTestWrl, "password");
			if (!success) {
				return;
			}
			success = wcl.loadWallet(leakTestWrl, "password");
			if (!success) {
				return;
			}

			DebugPrinter.print("Loaded Wallet from " + leakTestWrl);
			DebugPrinter.print("Printing  Wallet loaded back from file.");
			wcl.printWallet();
			DebugPrinter.print("ENDED MEM LEAK TESTING ");

			DebugPrinter.print("Start testing NON-WRITEABLE path.");
			// The storeWallet results are ignored: a failed store is logged inside storeWallet,
			// which returns false, so the run goes on to the next path.
			String testWrl = "file:/tmp/foobar";
			wcl.setWrl(testWrl);
			wcl.storeWallet();

			testWrl = "file:/etc/ORACLE/WALLET/testuser";
			wcl.setWrl(testWrl);
			wcl.storeWallet();
			DebugPrinter.print("ENDED NON-WRITEABLE path TESTING ");

		} catch (NZException e) {
			// Prints the exception and its stack trace; no later step runs after this.
			System.out.println(e.toString());
			e.printStackTrace();
		}
	}

	public boolean isDomesticLibrary() {
		// Reports the static library flag from NZWallet; it does not depend on the wallet field.
		return NZWallet.isSSLLibDomestic();
	}

	public boolean deleteCaCert() {
		boolean success = false;
		try {
			// Deletes the personal trustpoint at index 2 of the first persona; an NZException from
			// the lookup or the deletion is logged and gives false.
			Persona persona = wallet.getPersonabyIndex(0);
			CertificateEntry ce = persona.getPersonalTrustpoint(2);
			success = wallet.deleteCertOrTP(persona, ce);

		} catch (NZException e) {
			log(e.toString());
		}

		return success;
	}

	public boolean deleteUserCert() {
		boolean success = false;
		try {
			// Deletes the first certificate of the first persona; an NZException is logged and
			// gives false.
			Persona persona = wallet.getPersonabyIndex(0);
			CertificateEntry ce = persona.getCert(0);
			success = wallet.deleteCertOrTP(persona, ce);
		} catch (NZException e) {
			log(e.toString());
		}
		return success;

	}

	public void printWallet() {
		DebugPrinter.print(wallet.toString());
		DebugPrinter.print("\n");
	}

	public String getDefaultWrl() {
		try {
			// Builds <base>/owm/wallets/<user name>, where base is ORACLE_HOME or, when that is
			// unset, the working directory; for example ORACLE_HOME=/opt/app and user name u1 give
			// /opt/app/owm/wallets/u1 before canonicalizing.
			String oracleHome = System.getenv("ORACLE_HOME");
			String username = System.getProperty("user.name");
			String fileSeparator = System.getProperty("file.separator");

			StringBuffer fullpath = new StringBuffer();

			if (oracleHome == null) {
				String currentWorkingDir = System.getProperty("user.dir");
				fullpath.append(currentWorkingDir).append(
					fileSeparator).append(
					"owm").append(
					fileSeparator).append(
					"wallets").append(
					fileSeparator).append(
					username);

				// getCanonicalPath resolves "." and ".." segments and can throw IOException, which
				// the catch turns into null.
				fullpath = new StringBuffer(new File(fullpath.toString()).getCanonicalPath());

				return fullpath.toString();

			} else {
				fullpath.append(oracleHome).append(
					fileSeparator).append(
					"owm").append(
					fileSeparator).append(
					"wallets").append(
					fileSeparator).append(
					username);

				fullpath = new StringBuffer(new File(fullpath.toString()).getCanonicalPath());

				return fullpath.toString();
			}
		} catch (Exception e) {
			return null;
		}
	}

	public NZWallet getWallet() {
		return this.wallet;
	}

	public void setWallet(NZWallet wallet) {
		this.wallet = wallet;
	}

	/**
	 * The base64 text and the type are passed to installB64Cert in the order persona, type,
	 * certificate, which is the reverse of this method's parameter order.
	 */
	public boolean installCertificate(String certb64, String certtype)
		throws NZException {
		Persona currentPersona = wallet.getPersonabyIndex(0);
		return wallet.installB64Cert(currentPersona, certtype, certb64);
	}

	public boolean installTrustedPoint(String tpb64)
		throws NZException {
		// Same as installCertificate with the type fixed to NZDST_CLEAR_PTP; an NZException is not
		// caught and goes to the caller.
		Persona currentPersona = wallet.getPersonabyIndex(0);
		return(wallet.installB64Cert(currentPersona, "NZDST_CLEAR_PTP", tpb64));
	}



	/* Loads a wallet from the given wallet resource location,
	 * releasing the native memory of the current wallet first.
	 */

	public boolean loadWallet(String wrl, String password)
		throws NZException {
		boolean success = true;
		// The current wallet must be non-null, so loadWallet cannot be the first call that sets
		// the wallet field.
		wallet.freeWalletCMem();
		wallet = null;
		// Clearing the field first lets the garbage collector reclaim the old Java object before
		// the new wallet is built.
		System.gc();

		// If this throws, the field stays null because it was cleared above, and later calls on
		// the wallet throw NullPointerException.
		wallet = NZWallet.getPersonasWithTypeOld(wrl, password);
		// Recording the source WRL means a later storeWallet writes back to the same location
		// unless setWrl changes it.
		wallet.setWRL(wrl);
		wallet.setPersonaTypes(password);
		// success is never changed, so the method returns true whenever no exception was thrown.
		return success;
	}

	public CertReqEntry getCertRequest(int i) {
		Persona currentPersona = wallet.getPersonabyIndex(0);
		return currentPersona.getCertReq(i);
	}

	public CertificateEntry getTrustpoint(int i) {
		Persona currentPersona = wallet.getPersonabyIndex(0);
		return currentPersona.getPersonalTrustpoint(i);
	}

	public boolean setWrl(String wrl) {
		// Returns the flag from NZWallet.setWRL; runTests ignores it.
		return wallet.setWRL(wrl);
	}

	public boolean storeWallet() {

		boolean success = false;
		try {
			// Writes to the wallet's current WRL; an NZException is logged and leaves success
			// false.
			success = wallet.storeWallet();
		} catch (NZException e) {
			log(e.toString());
		}

		return success;
	}

	public boolean createEmptyWallet() {

		log("Creating empty wallet...");
		// The same fixed password runTests later passes to loadWallet, so wallets stored here can
		// be loaded back.
		String password = "password";
		log("Enter something to move ahead");
		try {
			byte b[] = new byte[100];
			// Blocks until the user enters a line or input ends; up to 100 bytes are read and
			// discarded, and an IOException gives false.
			System.in.read(b);
		} catch (IOException e) {
			return false;
		}

		boolean success = createWallet(password);
		if (success) {
			log("Wallet creation sucessful");
			log(wallet.toString());
			return true;
		} else {
			log("Wallet creation fail");
			return false;
		}
	}

	private boolean createWallet(String password) {

		// Clearing the field first means a failing constructor leaves the wallet null rather than
		// keeping the older one.
		wallet = null;

		try {
			wallet = new NZWallet(password);
			log("finished new NZWallet()");


			this.walletCreated = true;

			Persona currentPersona = wallet.getPersonabyIndex(0);

			// Logs the trustpoint counts and details of the newly created wallet.
			printTrustpoints();


			return true;
		} catch (NZException e) {

			log(e.toString());
			e.printStackTrace();
			return false;
		}
	}

	public boolean createCertRequest() {
		// The request uses a fixed subject DN and a 1024-bit RSA key, and the result is exported
		// as a file: URI built from reqPath.
		String dn = "CN=foo, C=US";
		int rsaKeyLength = 1024;
		String reqPath = "/tmp/WALLETS/WALLET_1024CR";

		try {

			Persona currentPersona = wallet.getPersonabyIndex(0);
			boolean success =
				currentPersona.importCertificate(
					dn,
					rsaKeyLength,
					"Random Seed"

			);

			if (!success) {
				return false;
			}

			// For example, reqPath /tmp/WALLETS/WALLET_1024CR gives the URI
			// file:/tmp/WALLETS/WALLET_1024CR.
			String uri = "file:" + reqPath;

			success = wallet.getPersonabyIndex(0).exportCertReq(uri);

			// A failed export is only logged; the method still returns true because the request
			// was already created on the persona.
			if (!success) {
				log("Unable to export Certrequest.");

			} else {
				log("Exported cert request to :" + uri);
			}

		} catch (NZException e) {
			// An NZException from importCertificate or exportCertReq gives false.
			return false;
		}

		return true;

	}

	public boolean installCertFromFile(
		String filePath,
		String fileName,
		String certType) {

		try {
			String b64cert = readFile(filePath, fileName);
			// readFile returns null on any read error, already logged, so the install is not
			// attempted.
			if (b64cert == null)
				return false;
			Persona currentPersona = wallet.getPersonabyIndex(0);

			// Reports the boolean installB64Cert returns; an NZException gives false.
			return wallet.installB64Cert(currentPersona, certType, b64cert);
		} catch (NZException e) {
			return false;
		}

	}

	public String readFile(String filePath, String fileName) {

		try {
			File f = new File(filePath, fileName);
			FileInputStream fin = new FileInputStream(f);

			// The buffer is sized from the file length cast to int, and new String decodes the
			// bytes with the platform default charset.
			byte fileContent[] = new byte[(int) f.length()];
			fin.read(fileContent);
			fin.close();
			return new String(fileContent);
		} catch (Exception e) {
			// Any exception, such as a missing file, is logged and gives null.
			log(e.toString());
			return null;
		}
	}

	public void printTrustpoints() {

		// User Trustpoint [UTP]
		int count = wallet.getPersonabyIndex(0).getUserTrustpointCount();
		log("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		log("UTP Count: " + count);
		for (int i = 0; i < count; i++) {
			CertificateEntry ce =
				wallet.getPersonabyIndex(0).getUserTrustpoint(i);
			printTrustpointDetails(ce);

		}

		// Personal Trustpoint [PTP]
		count = wallet.getPersonabyIndex(0).getPersonalTrustpointCount();
		log("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		log("PTP Count: " + count);
		for (int i = 0; i < count; i++) {
			CertificateEntry ce =
				wallet.getPersonabyIndex(0).getPersonalTrustpoint(i);
			printTrustpointDetails(ce);

		}

		// External Trustpoint [ETP]
		count = wallet.getPersonabyIndex(0).getExternalTrustpointCount();
		log("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		log("ETP Count: " + count);
		for (int i = 0; i < count; i++) {
			CertificateEntry ce =
				wallet.getPersonabyIndex(0).getExternalTrustpoint(i);
			printTrustpointDetails(ce);

		}

	}

	private void printTrustpointDetails(CertificateEntry ce) {
		log("===>");
		// Logs the subject, version, validity dates, serial number, issuer and both fingerprints,
		// each as returned by the CertificateEntry getters.
		log("Subject Name:   " + ce.getSubject());
		log("Version:        " + ce.getTypeVersion());
		log("Start Date:     " + ce.getStartDate());
		log("Expiry Date:    " + ce.getExpDate());
		log("Serial Number:  " + ce.getSerialNumber());
		log("Issuer Name:    " + ce.getIssuer());
		log("MD5Digest:         " + ce.getMd5Fingerprint());
		log("SHA1Digest:         " + ce.getSha1Fingerprint());
	}

	private void printBanner() {

		log("");
		log("**********************************************************");
		log("*      Oracle Wallet Manager Command Line Version        *");
		log("*                   Release 2.0                          *");
		log("**********************************************************");
		log("");

	}

	public static void log(String msg) {
		// All helpers log to standard output, while runTests uses DebugPrinter for its own
		// messages.
		System.out.println(msg);
	}

}
