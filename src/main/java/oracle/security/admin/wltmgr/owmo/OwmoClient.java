/*
 * Wraps one native-backed NZWallet and exposes it to an admin client: opening, loading or
 * downloading a wallet, creating certificate requests, installing and deleting certificates, and
 * storing the result to a file: URL. Every persona lookup uses index 0, so the wallet is treated
 * as holding a single persona. Lookups by key index go through two parallel vectors, states and
 * keyPairCounts, which refreshState rebuilds from that persona's private keys. A wallet must be
 * opened, loaded or downloaded and opened before the other members are used, and closeWallet frees
 * its native memory and resets the vectors and flags. Static helpers reorder, normalize and pick
 * apart DN strings and rewrap PEM blocks.
 */
package oracle.security.admin.wltmgr.owmo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.security.admin.util.Trace;
import oracle.security.wallet.CertChainException;
import oracle.security.wallet.CertReqEntry;
import oracle.security.wallet.CertificateEntry;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.Persona;
import oracle.security.wallet.PrivateKeyEntry;
import oracle.sysman.emSDK.adminObj.client.ClientObject;

/**
 * main use:-
 *
 *           open wallet
 *           create cert requests,
 *           save wallet
 *           close wallet
 *           delete wallet
 */
 public class OwmoClient extends ClientObject
  {
    // Cert states 
    private static final int STATE_EMPTY = 0;
    /**
     * Private key state meaning a certificate request exists for that key; getCertRequest requires
     * it.
     */
    private static final int STATE_CERT_REQUEST = 1;
    /**
     * Private key state meaning a certificate is installed for that key; getCertificate requires
     * it.
     */
    private static final int STATE_CERTIFICATE = 2;
    /**
     * Shares the value 0 with STATE_EMPTY, so a getState result of 0 cannot tell an empty key slot
     * from no wallet or an out-of-range index.
     */
    static final int STATE_UNSET = 0;
    /**
     * True when there are no pending changes; starts true, and each mutating method sets it false
     * while successful stores, loads and closeWallet set it true.
     */
    private boolean saved;
    /**
     * The open wallet, or null when none is open; protected so subclasses share it.
     */
    protected NZWallet wallet;
    /**
     * Raw bytes fetched by downloadWallet and held until openDownloadedWallet parses them; it is
     * cleared once opened or when the download throws.
     */
    private byte[] downloadedWallet;
    /**
     * Passed to the wallet by setSaved(true); defaults to 21 and changes only through setRioType.
     */
    protected int rioType = 21;
    // State and keypair count of each private key, kept in the same order;
    // requests and certs are matched by keypair count.
    private Vector states = new Vector();
    /**
     * Keypair count of each private key, in the same order as states, so index i of both vectors
     * refers to the same key.
     */
    private Vector keyPairCounts = new Vector();
    /**
     * Set by every open or load path and by installTrustedRoots, and cleared by closeWallet; the
     * PKCS#11 methods and getState refuse to act while it is false.
     */
    private boolean loaded;

    /**
     * Manual driver for a PKCS#11-backed wallet: opens it, reports whether it holds PKCS#11
     * details, creates a request, writes that request's text to a file, tests the token login,
     * stores and closes. The args parameter is ignored.
     */
    public static void testPkcs11Wallet( String[] args )
        throws Exception
    {
        OwmoClient cli = new OwmoClient();

        String walletDir = "/scratch/walletdev/project/eleven/owman" +
                            "/jni_removal/wall/clntp11";
        String tmpDir = walletDir + "/temp";
        String fileName = "creq.txt";
        String persPw = "<wallet-password>";
        String pkcs11Lib = "/usr/lunasa/lib/libCryptoki2.so";
        String pkcs11Token = "partition_1";
        String pkcs11Pwd = "<pkcs11-password>";
        String dn = "CN=new_wallet_test,C=US";
        int numBits = 512;

        // openPkcs11Wallet does not call refreshState, so the request index 0 read below is only
        // valid because createCertRequest rebuilds the state vectors.
        cli.openPkcs11Wallet( persPw, pkcs11Lib, pkcs11Pwd );

        if ( cli.hasPkcs11Info() )
            System.out.println( "Wallet contains pkcs11 info" );
        else
            System.out.println( "Wallet does not contain pkcs11 info" );

        if ( cli.createCertRequest( dn, numBits ) == true )
            System.out.println( "Created cert req" );
        else
            System.out.println( "Could not create cert req" );

        // Index 0 is the first certificate request of the persona, which is the one just created
        // when the wallet started empty.
        String certReq = cli.getCertRequestText( 0 );
        cli.writeFile( certReq, walletDir, fileName );

        System.out.println( "pkcs11 lib:" + cli.getPkcs11Library() );
        System.out.println( "pkcs11 token label:" + cli.getPkcs11Token() );
        if ( cli.testPkcs11Login() )
            System.out.println( "testWallet:login test pass." );
        else
            System.out.println( "testWallet:login test fail" ); 

        cli.storeWallet( walletDir );

        cli.closeWallet();
    }

    /**
     * Manual driver that loads a wallet, installs a root as a clear trust point and then a user
     * certificate, and stores the wallet back in place. The args parameter is ignored.
     */
    public static void testCertImport( String[] args )
        throws Exception
    {
        OwmoClient cli = new OwmoClient();

        String walletDir = "/scratch/walletdev/project/eleven/owman" +
                            "/jni_removal/wall/clntp11";
        String persPw = "<wallet-password>";

        String rootCert = "-----BEGIN CERTIFICATE-----MIIBsTCCARoCAQAwDQYJKoZIhvcNAQEEBQAwITELMAkGA1UEBhMCVVMxEjAQBgNVBAMMCXJvb3RfdGVzdDAeFw0wNjA5MDQxMzI5NTJaFw0xNjA5MDExMzI5NTJaMCExCzAJBgNVBAYTAlVTMRIwEAYDVQQDDAlyb290X3Rlc3QwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAJ8JTrqnhXMGpOUXRuR2Nfg3ioUMnlyZOYtcU2AdbWtssL6pA3jWdKJQg6QRNuSlFRKxDp6gajfOZvtqWwxDmY0J0mdFqM/KZascXLDJytWdq6LWnc/cj4jUaGHEiT18LiM6hCOl5eDmWe69Xp0yD/Ab1UK5QoiS8CyCSk1vaU4jAgMBAAEwDQYJKoZIhvcNAQEEBQADgYEAj/M1sY+8MpmuujLJw1SIsnWvp69p8kQL0wiIbnOHqinmwCWv/LG3AWM6P6zvd6q46J6szJtA8+FyEDpTyncVheczDwMXb56GpUAjE2i7J4oPCbUvwdkd7pST9SnI70r9WE8WysP665RTTmA94N0jD4DbmO5KgsLEHfuGElXIGsw=\n-----END CERTIFICATE-----";

        String userCert = "-----BEGIN CERTIFICATE-----MIIBcjCB3AIBADANBgkqhkiG9w0BAQQFADAhMQswCQYDVQQGEwJVUzESMBAGA1UEAwwJcm9vdF90ZXN0MB4XDTA3MDQyNDE0NTMyOVoXDTE3MDQyMTE0NTMyOVowJzEYMBYGA1UEAwwPbmV3X3dhbGxldF90ZXN0MQswCQYDVQQGEwJVUzBcMA0GCSqGSIb3DQEBAQUAA0sAMEgCQQC/D3LPc45Muh+2xuKOICA/Y+sKnx+GdQzQAkDYmEjeaAt5XinCoIvVM16n64vh2fUy/sJLJ554YvFt6NL1k54dAgMBAAEwDQYJKoZIhvcNAQEEBQADgYEAKi6JBX8vLMOUJkBNqAD6i0UJeLzgLrbCNSW9tzhF4ZBZZ8tLSMjTjSAsU5TnAPladQWTaZytyRyxdJXxEW4AUrRXinRs99469uO1uWyzSC2BNINyWY4POhTOQuzE2ulm7o04jEix02Ppnjz2bSpDGrN1K6ef76AZPuD4OuBKvgs=\n-----END CERTIFICATE-----";

        cli.loadWallet( walletDir, persPw );
        // The root goes in before the user certificate, so the user certificate's chain can be
        // checked against a trust point already in the wallet.
        cli.installCertsText( "NZDST_CLEAR_PTP", rootCert );
        cli.installCertsText( "NZDST_CERTIFICATE", userCert );

        cli.storeWallet( walletDir );

        cli.closeWallet();
    }

    /**
     * Manual driver that loads a wallet, prints every count and every entry it can reach, then
     * deletes the first certificate, first request and first trust point before closing. No store
     * call follows, so the deletions are never written to disk.
     */
    public static void testWalletDump( String[] args )
        throws Exception
    {
        OwmoClient cli = new OwmoClient();

        String srcWalDir = "/scratch/walletdev/project/eleven/owman" +
                             "/jni_removal/wall/serv";
        String targWalDir = srcWalDir + "/test_wall";
        String targWalDir2 = srcWalDir + "/test_wall2";
        String persPw = "<server-wallet-password>";

        System.out.println ("isDomesticVer=" + cli.isDomesticVersion() );
        cli.loadWallet( srcWalDir, persPw );
        System.out.println("wallet loaded");
        System.out.println("isWalletExists=" + cli.getLoaded() );
        System.out.println("isSaveable=" + cli.getSaveable() );

        int personaCount = cli.getPersonaCount();
        System.out.println("persona count=" + personaCount );

        int certCount = cli.getCertCount();
        System.out.println("cert count=" + certCount );

        int trustedCount = cli.getTotalCount();
        System.out.println("trusted cert count=" + trustedCount );

        int kpCount = cli.getKeyPairCount();
        System.out.println("keypair count=" + kpCount );

        int trustedTrustCount = cli.getTrustedCount();
        System.out.println("enterprise trust cert count=" + trustedTrustCount );

        int secretCount = cli.getSecretCount();
        System.out.println("secret count=" + secretCount );


        System.out.println("is valid password=" + cli.isPassword(persPw) );
        System.out.println("is saved=" + cli.getSaved() );
        System.out.println("DefaultDirectory=" + cli.getDefaultDirectory() );
        System.out.println("WalletDirectory=" + cli.getWalletDirectory() );
        System.out.println("SecretStoreAliasTableInfo size=" + 
                            cli.getSecretEntries().size() );


        System.out.println( "Pvt key.." );
        // Key indices run from 0 to getKeyPairCount()-1, the size of the keyPairCounts vector
        // built by refreshState during loadWallet.
        for ( int i = 0; i < kpCount; ++i )
        {
            System.out.println( "Pvt key " + i );
            System.out.println( cli.getPrivateKey( i ) );
        }

        System.out.println( "Certs.." );
        // This loop uses the persona's certificate count as a key index; getCertificate and
        // getEntry return null for indices whose state is not a certificate.
        for ( int i = 0; i < certCount; ++i )
        {
            CertificateInfo certInfo = cli.getCertificate( i );
            Object entry = cli.getEntry( i );
            System.out.println( "Cert " + i );
            System.out.println( cli.getCertificateText( i ) );
        }

        System.out.println( "Certs Req.." );
        for ( int i = 0; i < kpCount; ++i )
        {
            CertRequestInfo certReqInfo = cli.getCertRequest( i ); 
            System.out.println( "Cert req" + i );
            System.out.println( cli.getCertRequestText( i ) );
        }

        System.out.println( "Trusted certs.." );
        // The combined trust point index covers plain trust points first, then trusted trust
        // points, as getCertText and getCertInfo expect.
        for ( int i = 0; i < trustedCount; ++i )
        {
            CertificateInfo inf = cli.getCertInfo( i ); 
            System.out.println( "Trusted cert " + i );
            System.out.println( cli.getCertText( i ) );
        }

        cli.deleteCertificateByKpCount(0);

        cli.deleteCertRequest(0);

        cli.deleteCertOrTrustPoint(0);

        cli.closeWallet();
        System.out.println( "Done OwmoClient test" );

    }

    /**
     * Manual driver that opens a new wallet with a password, creates a request, writes the request
     * text to a file and stores the wallet in a target directory. The args parameter is ignored.
     */
    public static void testCertRequest( String[] args )
        throws Exception
    {
        OwmoClient cli = new OwmoClient();

        String targWalDir = "/scratch/walletdev/project/eleven/" +
                            "owman/jni_removal/wall/serv/test_wall";
        String persPw = "<server-wallet-password>";
        String dn = "CN=new_wallet_test,C=US";
        int numBits = 512;
        String fileName = "creq.txt";


        // openWallet closes any wallet first and marks the new one unsaved.
        cli.openWallet( persPw );

        cli.createCertRequest( dn, numBits );
        String certReq = cli.getCertRequestText( 0 );

        cli.writeFile( certReq, targWalDir, fileName );

        cli.storeWallet( targWalDir );

        cli.closeWallet();
    }

    /**
     * Manual driver like testCertImport: loads a stored wallet, installs a root and then a user
     * certificate, stores and closes. The args parameter is ignored.
     */
    public static void testCertLoad( String[] args )
        throws Exception
    {
        OwmoClient cli = new OwmoClient();

        String walletDir = "/scratch/walletdev/project/eleven/owman" +
                            "/jni_removal/wall/serv/test_wall";
        String persPw = "<server-wallet-password>";
        String rootCert = "-----BEGIN CERTIFICATE-----MIIBsTCCARoCAQAwDQYJKoZIhvcNAQEEBQAwITELMAkGA1UEBhMCVVMxEjAQBgNVBAMMCXJvb3RfdGVzdDAeFw0wNjA5MDQxMzI5NTJaFw0xNjA5MDExMzI5NTJaMCExCzAJBgNVBAYTAlVTMRIwEAYDVQQDDAlyb290X3Rlc3QwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAJ8JTrqnhXMGpOUXRuR2Nfg3ioUMnlyZOYtcU2AdbWtssL6pA3jWdKJQg6QRNuSlFRKxDp6gajfOZvtqWwxDmY0J0mdFqM/KZascXLDJytWdq6LWnc/cj4jUaGHEiT18LiM6hCOl5eDmWe69Xp0yD/Ab1UK5QoiS8CyCSk1vaU4jAgMBAAEwDQYJKoZIhvcNAQEEBQADgYEAj/M1sY+8MpmuujLJw1SIsnWvp69p8kQL0wiIbnOHqinmwCWv/LG3AWM6P6zvd6q46J6szJtA8+FyEDpTyncVheczDwMXb56GpUAjE2i7J4oPCbUvwdkd7pST9SnI70r9WE8WysP665RTTmA94N0jD4DbmO5KgsLEHfuGElXIGsw=\n-----END CERTIFICATE-----";

        String userCert = "-----BEGIN CERTIFICATE-----MIIBcjCB3AIBADANBgkqhkiG9w0BAQQFADAhMQswCQYDVQQGEwJVUzESMBAGA1UEAwwJcm9vdF90ZXN0MB4XDTA2MTAzMTIyMDIyM1oXDTE2MTAyODIxMDIyM1owJzELMAkGA1UEBhMCVVMxGDAWBgNVBAMMD25ld193YWxsZXRfdGVzdDBcMA0GCSqGSIb3DQEBAQUAA0sAMEgCQQCGo9Ph2/MDTATnZdLpO8n9rPXQyzoACCwfZhCDZZm/uAmPDu+07wiLFFzr81esTdAcK+nhZNyIULXScZRHmo6lAgMBAAEwDQYJKoZIhvcNAQEEBQADgYEAkTelQ9a+BokVIFQh2xdZFn2WeZ9JVmiGwfHsYlAZYaj2EGqSUsIPCLtsFBJKBr8za/gQHyU8k4b4+Hsvby8rT//VzABBtHT0Ek93DYDdIugds19S4SZxy/i2WuEBi4hLxGgveGVuKKUTVG5myVHYZWJ7Fx9pNYx/1M1oAwyFOg0=\n-----END CERTIFICATE-----";

        cli.loadWallet( walletDir, persPw );
        System.out.println("wallet loaded");
        cli.installCertsText( "NZDST_CLEAR_PTP", rootCert );
        cli.installCertsText( "NZDST_CERTIFICATE", userCert );

        cli.storeWallet( walletDir );

        cli.closeWallet();
    }

    /**
     * Starts with no wallet, not loaded and marked saved; callers must open, load or download a
     * wallet before using the instance methods that read this.wallet.
     */
    public OwmoClient()
    {
        logMessage("Creating Client Object...");
        // The NZNative instance is discarded at once; only its construction matters here, which
        // the next log line reports as loading the class.
        new NZNative();
        logMessage("Loaded NZNative class");
        this.wallet = null;
        this.loaded = false;
        this.saved = true;  // An empty wallet is always saved.
    }

    /**
     * Static query on NZWallet that needs no open wallet.
     */
    public boolean isDomesticVersion()
    {
        return NZWallet.isSSLLibDomestic();
    }


    public boolean getLoaded()
    {
        return this.loaded;
    }

    /**
     * A wallet counts as saveable only when it has at least one private key or at least one trust
     * point. Example: an opened wallet with zero keys and zero trust points gives false.
     */
    public boolean getSaveable()
    {
        if (this.wallet == null)
        {
            return false;
        }

        else if (getKeyPairCount() == 0 && getTotalCount() <= 0)
        {
            return false;
        }

        return true;
    }

    /**
     * Compares the given string with the value the wallet returns from getPersonaTypes, which
     * setPassword and openDownloadedWallet set; requires an open wallet.
     */
    public boolean isPassword( String password)
    {
        return this.wallet.getPersonaTypes().equals(

                  password);
    }

    /**
     * Returns false without touching the saved flag when no wallet is open or the wallet rejects
     * the value; on success the wallet becomes unsaved.
     */
    public boolean setPassword( String password)
    {
        if (this.wallet != null)
        {
            try
            {
                this.wallet.setPersonaTypes( password );
            }

            catch ( Exception e )
            {
                logMessage("OwmoClient:setPassword failed");
                return false;
            }
        }

        else
        {
            return false;
        }

        // Set directly rather than through setSaved, so the rioType is not pushed to the wallet
        // here.
        this.saved = false;
        return true;
    }

    /**
    * returns the state of the ith request/certificate,
    * or STATE_UNSET when no wallet is loaded or i is out of range.
    **/
    public int getState(int i)
    {
        // Reads the state cached by refreshState rather than asking the wallet, so it is stale
        // after any change that skips refreshState.
        if (this.wallet == null || !this.loaded || i >= getKeyPairCount())
        {
            return STATE_UNSET;
        }

        return ((Integer)this.states.elementAt(i)).intValue();
    }

    /**
     * Overwrites only the cached state at index i; the wallet itself is unchanged, and i must be
     * below getKeyPairCount or the Vector throws.
     */
    public void setState(int state, int i)
    {
        this.states.setElementAt(new Integer(state), i);
    }

    public boolean getSaved()
    {
        return this.saved;
    }

    /**
     * Marking the wallet saved also pushes the current rioType into it; marking it unsaved leaves
     * the wallet untouched.
     */
    private void setSaved(boolean changesSaved)
    {
        this.saved = changesSaved;

        if (changesSaved && this.wallet != null)
        {
            this.wallet.setRioType(this.rioType);
        }
    }

    /**
     * Always 0 or 1, matching the single persona at index 0 used throughout.
     */
    public int getPersonaCount()
    {
        if (this.wallet != null)
        {
            return 1;
        }

        return 0;
    }

    /**
     * Size of the cached vector from refreshState, not a live count from the wallet.
     */
    public int getKeyPairCount()
    {
        return this.keyPairCounts.size();
    }

    public String getDefaultDirectory()
    {
        return getDefaultWalletDir();
    }

    /**
     * Converts the wallet's WRL back to a plain path. Example: "file:/tmp/w " is trimmed to
     * "file:/tmp/w" and stripped to "/tmp/w". Requires an open wallet.
     */
    public String getWalletDirectory()
    {
        String temp = this.wallet.getWRL();

        if (temp != null)
        {
            temp = temp.trim();
        }

        temp = stripFileScheme(temp);
        return temp;
    }

    // Api - get requested cert request
    public CertRequestInfo getCertRequest( int keyPairCount)
    {
        logMessage( " Requesting Certificate Request at index: " +
                     keyPairCount );
        Persona persona = null;

        // The state check also covers no wallet, not loaded and out-of-range indices, because
        // getState returns STATE_UNSET for them.
        if (getState( keyPairCount) != STATE_CERT_REQUEST)
        {
            logMessage( " There is no Certificate Request at :" +
                         keyPairCount );
            return null;
        }

        persona = this.wallet.getPersonabyIndex(0);

        try
        {
            // Unlike getCertificate, the key index is used directly as the request index instead
            // of being mapped through keyPairCounts.
            CertReqEntry certReq = persona
                .getCertReqEntry(keyPairCount);
            return new CertRequestInfo(certReq.getDn(),
                                       certReq.getKeySize(),
                                       certReq.getKeyUsage(),
                                       certReq.getName());
        }

        catch (NZException ne)
        {
            logMessage( ne.toString());
        }

        return null;
    }

    //api
    public CertificateInfo getCertificate(int keyPairCount)
    {
        // Finds the certificate by mapping the key index to its stored keypair count and scanning
        // the persona's certificates for one with the same count. Example: keyPairCounts [3, 5]
        // and index 1 give searchKpCount 5, so the certificate whose getKeyPairCount() is 5 is
        // returned.
        logMessage(" Requesting Certificate at index: " + keyPairCount);
        Persona persona = null;

        // last state == CERTIFICATE means there should be a certificate
        if (getState( keyPairCount) != STATE_CERTIFICATE)
        {
            logMessage(" There is no Certificate at :" +
                       keyPairCount );
            return null;
        }

        persona = this.wallet.getPersonabyIndex(0);

        // A key marked as holding a certificate but with no certificates in the persona returns
        // null rather than scanning.
        if (persona.getCertCount() <= 0)
        {
            logMessage("Certificate Count <= 0");
            return null;
        }

        // We now know there is a cert
        int certCount = persona.getCertCount();
        int searchKpCount = 0;
        CertificateEntry ccert;

        searchKpCount = ((Integer)this.keyPairCounts.
                            elementAt( keyPairCount)).intValue();

        logMessage(" searchKpCount: " + searchKpCount);

        for (int j = 0; j < certCount; ++j)
        {
            ccert = persona
                .getCertificateEntry(j);
            logMessage(" Certificate-keyPairCount: " +
                       ccert.getKeyPairCount());

            if ( ccert.getKeyPairCount() == searchKpCount)
            {
                return new CertificateInfo( ccert.getDn(),
  ccert.getSubject(),
  ccert.getTypeVersion(),
  ccert.getIssuer(),
  ccert.getExpDate(),
  ccert.getKeySize(),
  ccert.getAlgorithm(),
  ccert.getKeyUsage(),
  ccert.getMd5Fingerprint(),
  ccert.getSha1Fingerprint(), ccert.getSerialNumber());
            }
        }

        // Reached when no certificate carries the searched keypair count.
        logMessage(" Returning a NULL OwmoCertificate ");
        return null;
    }

    /**
     * Dispatches on the cached state: a request gives a CertRequestInfo, a certificate a
     * CertificateInfo, and empty, unset or unknown states give null, so callers must check the
     * runtime type.
     */
    public Object getEntry( int keyPairCount)
    {
        Object entry = null;
        Persona persona = this.wallet.getPersonabyIndex(0);

        int kpState = getState( keyPairCount);

        switch (kpState)
        {
            case STATE_EMPTY:
            {
                entry = null;
            }
            break;

            case STATE_CERT_REQUEST:
            {
                entry = getCertRequest( keyPairCount);
            }
            break;

            case STATE_CERTIFICATE:
            {
                entry = getCertificate( keyPairCount);
            }
            break;

            default:
            {
                entry = null;
            }
            break;
        }

        return entry;
    }

    /**
     * Takes the DN of request 0 and reverses its component order with reverseDnOrder;
     * getCertReqEntry(0) must exist.
     */
    public String getFirstRequestDn()
    {
        Persona persona = this.wallet.getPersonabyIndex(0);
        String reverse = persona.getCertReqEntry(0).getDn();
        return reverseDnOrder(reverse);
    }


    /**
     * Exports the key at the given index as PEM, protected by the value from getPersonaTypes; any
     * failure, including no open wallet, is logged and gives null.
     */
    public String getPrivateKey(int keyPairCount)
    {
        Persona persona = null;

        try
        {
            persona = this.wallet.getPersonabyIndex(0);
            String result = persona
                .exportPrivateKeyPemAt( this.wallet.getPersonaTypes(), keyPairCount);
            return result;
        }

        catch (Exception e)
        {
            logMessage("Get Enc. private key failed");
        }

        return null;
    }
    // Api: get cert for return to client
    // keyPairCount is an index into 'keyPairCounts'
    public String getCertificateText( int keyPairCount)
    {
        // Uses the same keypair-count lookup as getCertificate and returns the matching entry's
        // getName() value as the certificate text. It returns null when no certificate matches or
        // when anything throws, including an index outside keyPairCounts.
        Persona persona = null;
        CertificateEntry ccert = null;
        String result = null;

        try
        {
            persona = this.wallet.getPersonabyIndex(0);
            int certCount = persona.getCertCount();
            int searchKpCount = 0;

            searchKpCount = ((Integer)this.keyPairCounts.
                                 elementAt( keyPairCount)).intValue();

                for (int j = 0; j < certCount; ++j)
                {
                    ccert = persona.getCertificateEntry(j);

                    if ( ccert.getKeyPairCount() == searchKpCount)
                    {
                            result = ccert.getName();
                            return result;
                    }
                }
        }

        catch (Exception e)
        {
            logMessage(e.toString());
        }

        return null;
    }

    // Api: get cert request text for return to client
    public String getCertRequestText( int keyPairCount)
    {
        // The index goes straight to getCertReqEntry, with no state check or keyPairCounts
        // mapping; any exception is logged and gives null.
        String result = null;
        try
        {
            result =
                this.wallet.getPersonabyIndex(0).
                getCertReqEntry(keyPairCount).
                getName();
            return result;
        }

        catch (Exception e)
        {
            logMessage(e.toString());
        }

        return null;

    }


    /**
     * Size of the combined trust point index used by getCertText, getCertInfo, getCommonNames and
     * getCertTable: plain trust points plus trusted trust points.
     */
    public int getTotalCount()
    {
        Persona persona = this.wallet.getPersonabyIndex(0);
        int ntps = persona.getTrustPointCount();
        int ttps = persona.getTrustedTrustPointCount();
        return ntps + ttps;
    }

    // Api: get cert for return to client
    public String getCertText( int i)
    {
        // Maps the combined index onto the two trust point lists. Example: with 2 plain trust
        // points, i=1 reads plain trust point 1 and i=3 reads trusted trust point 1.
        Persona persona = null;
        CertificateEntry ccert = null;
        String result = null;

        try
        {
            persona = this.wallet.getPersonabyIndex(0);

            if ( i < persona.getTrustPointCount())
            {
                ccert = persona.getTrustPoint( i);
            }

            else
            {
                ccert = persona.getTrustedTrustPoint(
                    i - persona.getTrustPointCount());
            }

            // A missing entry returns null directly; exceptions are only logged and also leave
            // result null.
            if (ccert == null)
            {
                return null;
            }
            result = ccert.getName();
        }

        catch (Exception e)
        {
            logMessage(e.toString());
        }

        return result;
    }

    /**
     * Same combined-index mapping as getCertText, but with no exception handling, so an index past
     * getTotalCount throws to the caller.
     */
    public CertificateInfo getCertInfo( int i)
    {
        CertificateEntry entry = null;
        Persona persona = null;
        persona = this.wallet.getPersonabyIndex(0);
        int trustPointCount = persona.getTrustPointCount();

        if ( i < trustPointCount)
        {
            entry = persona.getTrustPoint(i);
        }

        else
        {
            entry = persona.getTrustedTrustPoint(i - trustPointCount);
        }
        logMessage("Raw DN: " + entry.getDn());

        return new CertificateInfo( entry.getDn(),
 entry.getSubject(),
 entry.getTypeVersion(),
 entry.getIssuer(),
 entry.getExpDate(),
 entry.getKeySize(),
 entry.getAlgorithm(),
 entry.getKeyUsage(),
 entry.getMd5Fingerprint(),
 entry.getSha1Fingerprint(), entry.getSerialNumber());
    }

    /**
     * Produces one common name per trust point, in combined-index order. getTokenValue returns the
     * string "null" when no CN token exists, and that or an empty value falls back to
     * extractCommonName on the raw DN.
     */
    public String[] getCommonNames()
    {
        CertificateInfo certInfo = null;
        String dn = "";
        String cn = "";
        String commonNames[] = null;

        int totalCount = getTotalCount();
        commonNames = new String[totalCount];

        for (int i = 0; i < totalCount; ++i)
        {
            certInfo = getCertInfo(i);
            dn = certInfo.getDn();
            cn = getTokenValue(dn, "CN", ",").trim();

            if (cn == null || cn.length() < 1 || cn.equals("null") )
            {
                cn = extractCommonName(dn);
            }

            commonNames[i] = cn;
        }

        return commonNames;
    }

    /**
     * Builds one three-column row per trust point in combined-index order: the common name found
     * as in getCommonNames, the key size as a decimal string, and the expiry date as the entry
     * gives it.
     */
    public Vector getCertTable()
    {
        int totalCount = getTotalCount();
        CertificateInfo certInfo = null;
        String dn = "";
        String cn = "";
        String temp[] = null;
        Vector table = null;
        table = new Vector();

        for (int i = 0; i < totalCount; ++i)
        {
            temp = new String[3]; // commonNames, keySize, expire date
            certInfo = getCertInfo(i);
            dn = certInfo.getDn();
            cn = getTokenValue(dn, "CN", ",").trim();

            if (cn == null || cn.length() < 1 || cn.equals("null"))
            {
                cn = extractCommonName(dn);
            }

            temp[0] = cn;
            temp[1] = String.valueOf(certInfo.getKeySize());
            temp[2] = certInfo.getExpDate();
            table.addElement(temp);
        }

        return table;
    }

    /**
     * Counts enterprise trust certificates; the initial -1 is always overwritten, so a missing
     * wallet shows up as an exception rather than -1.
     */
    public int getTrustedCount()
    {
        int ret = -1;

        ret = this.wallet.getPersonabyIndex(0).getEnterpriseTrustCount();
        return ret;
    }

    // api: returns the enterprise trust cert at x as a CertificateInfo,
    // for x=0.., x < getTrustedCount().
    public CertificateInfo getEnterpriseCertInfo( int x)
    {
        // Throws to the caller when x is out of range or no wallet is open, since nothing is
        // caught here.
        CertificateEntry ccert = null;
        Persona persona = null;

        persona = this.wallet.getPersonabyIndex(0);
        ccert = persona.getEnterpriseTrustCert( x);

        return new CertificateInfo( ccert.getDn(),
        ccert.getSubject(),
        ccert.getTypeVersion(),
        ccert.getIssuer(),
        ccert.getExpDate(),
        ccert.getKeySize(),
        ccert.getAlgorithm(),
        ccert.getKeyUsage(),
        ccert.getMd5Fingerprint(),
        ccert.getSha1Fingerprint(), ccert.getSerialNumber());
    }

    // api: build some example data
    public EnterpriseTrustCertInfo buildSampleInfo()
    {
        // The header values are fixed literals; only the row count depends on the wallet, one row
        // per enterprise trust certificate, labelled "ETC_" followed by its index.
        String commonName = "Name";
        String caName = "Issuer";
        int serial = 10437474;
        String validFrom = "August 12' 1998";
        String validTo = "August 19' 1999";
        String md5Fingerprint
             = "F0:67:E4:A3:1C:8B:67:E4:A3:1C:8B:67:E4:A3:1C:8B";

        EnterpriseTrustCertInfo entinfo = new EnterpriseTrustCertInfo(

                                                 commonName, caName, serial,
                                                 validFrom, validTo,
                                                 md5Fingerprint );

        // getTrustedCount is re-read on each iteration, so it must not change while rows are
        // added.
        for ( int i = 0; i < getTrustedCount(); ++i )
        {
            entinfo.addRow( "ETC_" + i, "12th Aug 99");
        }

        return entinfo;
    }

    /**
     * Closes any current wallet first, which frees its native memory and empties the state
     * vectors. refreshState is not called, so getState reports STATE_UNSET for every index until a
     * call such as createCertRequest rebuilds the vectors.
     */
    public void openPkcs11Wallet( String pw, String pkcs11Lib,
                           String pkcs11Pwd )
        throws NZException
    {
        // Unlike openWallet, this does not mark the wallet unsaved.
        closeWallet();
        this.wallet = new NZWallet( pw, pkcs11Lib, pkcs11Pwd );
        this.loaded = true;
    }

    /**
     * Same sequence as openPkcs11Wallet, but the new wallet starts unsaved; the flag is set
     * directly, so the rioType is not pushed.
     */
    public void openWallet( String pw )
        throws NZException
    {
        closeWallet();
        this.wallet = new NZWallet( pw );
        this.loaded = true;
        this.saved = false;
    }

    /**
     * Upper-cases the DN attribute names before passing the DN on, and uses the getPersonaTypes
     * value as the key password. On success it rebuilds the state vectors, so the new request gets
     * its own key index, and marks the wallet unsaved; an NZException gives false.
     */
    public boolean createCertRequest( String dn, int numBits )
    {
        dn = OwmoClient.normalizeDn( dn );

        try
        {
            this.wallet.getPersonabyIndex(0).createCertRequest( dn, numBits,
                                               this.wallet.getPersonaTypes());
            refreshState();
            setSaved(false);
            return true;
        }

        catch (NZException ne)
        {
            logMessage( ne.toString());
        }

        return false;
    }

    /**
    * install certificate/cert chain given as text.
    *
    *     ret==0    success
    *          -1   cert chain error
    *          -2   other wallet error
    **/
    public int installCertsText( String type, String certs )
    {
        // Converts the text with the platform default charset, then returns the same codes as
        // installCerts.
        return installCerts( type, certs.getBytes());
    }

    /**
    * install certificate/cert chain.
    *
    *     ret==0    success
    *          -1   cert chain error
    *          -2   other wallet error
    **/
    public int installCerts( String type, byte[] certs )
    {
        // A CertChainException gives -1 and any other NZException gives -2; in both cases the
        // saved flag is left as it was. State vectors are not rebuilt here, so callers that read
        // getState afterwards need refreshState.
        try
        {
            Persona persona = this.wallet.getPersonabyIndex(0);
            this.wallet.installCerts( persona, type,
                                                 certs );
            setSaved(false);
        }

        catch (CertChainException ne)
        {
            logMessage( ne.toString());
            return -1;
        }

        catch (NZException ne)
        {
            logMessage( ne.toString());
            return -2;
        }

        return 0;
    }

    /**
     * Returns false without contacting the token when the wallet is not loaded or holds no PKCS#11
     * details; otherwise the wallet performs the login test.
     */
    public boolean testPkcs11Login()
        throws NZException
    {
        if ( hasPkcs11Info() == false )
            return false;

        return this.wallet.testPKCS11Wallet();
    }

    /**
     * Installs five built-in root certificates as clear trust points, four from literals and one
     * from NZWallet.rsaSecureStvAuth, ignoring each return code. It then sets loaded and marks the
     * wallet saved, so getSaved reports no pending change even after these additions.
     */
    private void installTrustedRoots()
    {
        installCertsText("NZDST_CLEAR_PTP", "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n");
        installCertsText("NZDST_CLEAR_PTP", "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEC0b/EoXjaOR6+f/9YtFvgswDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2WoujDWojg4BrzzmH9CETMwZMJaLtVRKXxaeAufqDwSCg+i8VDXyhYGt+eSz6Bg86rvYbb7HS/y8oUl+DfUvEerf4Zh+AVPy3wo5ZShRXRtGak75BkQO7FYCTXOvnzAhsPz6zSvz/S2wj1VCCJkQZjiPDceoZJEcEnnW/yKYAHwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAIobK/o5wXTXXtgZZKJYSi034DNHD6zt96rbHuSLBlxgJ8pFUs4W7z8GZOeUaHxgMxURaa+dYo2jA1Rrpr7l7gUYYAS/QoD90KioHgE796Ncr6Pc5iaAIzy4RHT3Cq5Ji2F4zCS/iIqnDupzGUH9TQPwiNHleI2lKk/2lw0Xd8rY\n-----END CERTIFICATE-----\n");
        installCertsText("NZDST_CLEAR_PTP", "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEHC65B0Q2Sk0tjjKewPMur8wDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJXFme8huKARS0EN8EQNvjV69qRUCPhAwL0TPZ2RHP7gJYHyX3KqhEBarsAx94f56TuZoAqiN91qyFomNFx3InzPRMxnVx0jnvT0Lwdd8KkMaOIG+YD/isI19wKTakyYbnsZogy1Olhec9vn2a/iRFM9x2Fe0PonFkTGUugWhFpwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBALtMEivPLCYATxQT3ab7/AoRhIzzKBxnki98tsX63/Dolbwdj2wsqFHMc9ikwFPwTtYmwHYBV4GSXiHx0bH/59AhWM1pF+NEHJwZRDmJXNycAA9WjQKZ7aKQRUzkuxCkPfAyAw7xzvjoyVGM5mKf5p/AfbdynMk2OmufTqj/ZA1k\n-----END CERTIFICATE-----\n");

        installCertsText("NZDST_CLEAR_PTP", NZWallet.rsaSecureStvAuth);

        installCertsText("NZDST_CLEAR_PTP", "-----BEGIN CERTIFICATE-----\nMIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEGA1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEzMjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQLEx5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4usJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcqlHHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQIDAQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMWM4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OFNMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n-----END CERTIFICATE-----\n");
        loaded = true;
        setSaved(true);
    }

    /**
     * Stores the wallet under the default wallet directory given as a file: URL. On success the
     * WRL stays pointed there; on an NZException the previous WRL is put back before false is
     * returned.
     */
    public boolean storeSystemWallet()
    {
        String temporaryStorage = null;
        String sysWalletDir = null;

        try
        {
            temporaryStorage = this.wallet.getWRL();
            sysWalletDir = toFileUrl(getDefaultWalletDir());
            logMessage("Default WRL in storeSysWallet:" +
            sysWalletDir);
            this.wallet.setWRL(sysWalletDir);
            boolean rv = this.wallet.storeWallet();
            if (rv)
            {
                setSaved(true);
            }
            return rv;
        }

        catch (NZException ne)
        {
            this.wallet.setWRL(temporaryStorage);
            logMessage( ne.toString());
        }

        return false;
    }

    /**
     * Points the wallet at the new location and stores it there; the WRL keeps the new location
     * even when the store fails.
     */
    public boolean saveWalletAs( String walletLocation )
    {
        try
        {
            walletLocation = toFileUrl(walletLocation);
            this.wallet.setWRL( walletLocation );
            logMessage(" WRL Save:" + walletLocation);
            boolean rv = this.wallet.storeWallet();
            if (rv)
            {
                setSaved(true);
            }
            return rv;
        }

        catch (NZException ne)
        {
            logMessage( ne.toString());
        }

        return false;
    }

    /**
     * Same sequence as saveWalletAs: the path becomes a file: URL and the WRL is replaced before
     * storing, and only a true result marks the wallet saved.
     */
    public boolean storeWallet( String walletLocation )
    {
        try
        {
            walletLocation = toFileUrl(walletLocation);
            this.wallet.setWRL( walletLocation );
            boolean rv = this.wallet.storeWallet();
            if (rv)
            {
                setSaved(true);
            }
            return rv;
        }

        catch (NZException ne)
        {
            logMessage( ne.toString());
        }

        return false;
    }

    /**
     * Writes the single sign-on form at the given location; the saved flag is not touched, even on
     * success.
     */
    public boolean storeSsoWallet( String walletLocation )
    {
        try
        {
            walletLocation = toFileUrl(walletLocation);
            this.wallet.setWRL( walletLocation );
            return this.wallet.storeSSOWallet();
        }

        catch (NZException ne)
        {
            logMessage( ne.toString());
        }

        return false;
    }

    /**
     * Every open path relies on this reset: both vectors are emptied, the native memory is freed
     * before the reference is dropped, and the instance ends up unloaded and saved. The wallet is
     * null when setSaved runs, so no rioType is pushed.
     */
    public void closeWallet()
    {
        this.keyPairCounts.removeAllElements();
        this.states.removeAllElements();

        if ( this.wallet != null )
        {
            this.wallet.freeWalletCMem();
        }

        this.wallet = null;
        this.loaded = false;
        setSaved(true);
    }

    /**
     * Rebuilds both cached vectors from the persona's private keys, in key order, so index i of
     * states and keyPairCounts describes key i. Callers must run it after any change that adds or
     * removes keys, or getState and the key-index lookups read stale data.
     */
    public void refreshState()
    {
        Persona persona = this.wallet.getPersonabyIndex(0);

        int kpCount = persona.getPrivateKeyCount();

        PrivateKeyEntry pk = null;
        this.states.removeAllElements();
        this.keyPairCounts.removeAllElements();

        // if kpCount == 0, it's an empty wallet
        if (kpCount == 0)
        {
            return;
        }

        for (int i = 0; i < kpCount; ++i)
        {
            pk = persona.getPrivateKeyEntry(i);
            Integer state = new Integer(pk.getState());
            logMessage( "State: " + pk.getState());
            Integer pkCount = new Integer(pk.getKeyPairCount());
            logMessage( "KpCount: " + pk.getKeyPairCount());
            this.states.addElement(state);
            this.keyPairCounts.addElement(pkCount);
        }
    }

    /**
     * Turns the path into a file: URL, opens the wallet there with the password, records that URL
     * as its WRL, rebuilds the state vectors and marks it loaded and saved. A null wallet or an
     * NZException gives false, and in that case any previously open wallet has already been
     * closed.
     */
    public boolean loadWallet( String walletLocation, String pass )
    {
        logMessage("Inside loadwallet");

        walletLocation = toFileUrl(walletLocation);

        try
        {
            // Any previous wallet is closed, its native memory released, before the reference is
            // replaced.
            if (this.wallet != null)
            {
                // Release the previously loaded wallet
                closeWallet();
            }

            this.wallet = NZWallet.getPersonasWithTypeOld(
                                   walletLocation, pass );

            if (this.wallet == null)
            {
                return false;
            }

            // Recording the WRL lets getWalletDirectory and deleteWallet find the directory later.
            this.wallet.setWRL( walletLocation );

            logMessage("BEFORE...update KPCOUNT");

            refreshState();
            this.loaded = true;
            setSaved(true);
            return true;
        }

        catch (NZException ne)
        {
            logMessage("Loading exception: " + ne.toString());
        }

        return false;
    }

    /**
     * Count of the persona's own certificates, which also serves as the loop bound for the
     * keypair-count searches.
     */
    public int getCertCount()
    {
        return this.wallet.getPersonabyIndex(0).getCertCount();
    }

    /**
     * When the payload is not stored and no password is given, the wallet's getPersonaTypes value
     * is used instead. An NZException is logged and rethrown as a new NZException carrying only
     * the message.
     */
    public boolean uploadWallet(String url,
                             String account,
                             String password,
                             String pw,
                             boolean storedPayload)
        throws NZException
    {
        try
        {
            if ( (!storedPayload) && (pw==null || pw.length()<=0) )
            {
                if ( this.wallet != null )
                    pw=this.wallet.getPersonaTypes();
            }
            return this.wallet.uploadWallet(url, account, password, pw);
        }
        catch (NZException e)
        {
            logMessage(e.toString());
            throw new NZException( e.getMessage() );
        }
    }

    /**
     * Fetches wallet bytes through a fresh NZWallet and keeps them in downloadedWallet for
     * openDownloadedWallet; the open wallet is not replaced. An empty password falls back to the
     * open wallet's value, and a thrown NZException clears the bytes before it is rethrown with
     * only its message.
     */
    public boolean downloadWallet(String url,
                             String account,
                             String password,
                             String pw)
        throws NZException
    {
        try
        {
            if ( pw==null || pw.length()<=0 )
            {
                if ( this.wallet != null )
                    pw=this.wallet.getPersonaTypes();
            }
            // Cleared first so a null download result or a failure cannot leave older bytes
            // behind.
            this.downloadedWallet = null;
            this.downloadedWallet = new NZWallet().downloadWallet(
                                 url, account, password, pw);

            if ( this.downloadedWallet != null )
            {
                logMessage("OwmoClient:downloadWallet: "+
                           "successful");
                return true;
            }
            else
            {
                logMessage("OwmoClient:downloadWallet: failed");
                return false;
            }
        }
        catch (NZException e)
        {
            logMessage(e.toString());
            this.downloadedWallet = null;
            throw new NZException( e.getMessage() );
        }
    }

    /**
     * Second step after downloadWallet: parses the held bytes with the password and only then
     * replaces the current wallet. When parsing fails, the old wallet and the downloaded bytes
     * stay as they were, so another password can be tried.
     */
    public boolean openDownloadedWallet( String pw )
    {
        try
        {
            NZWallet tempWalletObj = null;

            tempWalletObj = new NZWallet();

            if (this.downloadedWallet == null)
            {
                logMessage("openDownloadedWallet: dloadByte=null");

                return false;
            }

            tempWalletObj = NZWallet.getPersonasWithType(
                                        this.downloadedWallet, pw);

            if (tempWalletObj == null)
            {
                logMessage("openDownloadedWallet: tempWalletObj=null");
                return false;
            }
            else
            {
                logMessage("openDownloadedWallet: successful");
            }

            // The old wallet's native memory is freed here without closeWallet, because the state
            // vectors are rebuilt by refreshState just below.
            if (this.wallet != null)
            {
                // Release the previously loaded wallet
                this.wallet.freeWalletCMem();
                this.wallet = null;
            }

            this.wallet = tempWalletObj;
            tempWalletObj = null;
            // Stores the password in the wallet so later calls that read getPersonaTypes, such as
            // createCertRequest and getPrivateKey, can use it.
            this.wallet.setPersonaTypes( pw );
            // Dropping the bytes means a download can be opened only once.
            this.downloadedWallet = null;
            refreshState();
            this.loaded = true;
            setSaved(false);
            return true;
        }

        catch (Exception e)
        {
            logMessage("OwmoClient:openDownloadedWallet failed");
        }

        return false;
    }

    /**
     * Empties the cached vectors and removes the wallet file from the WRL's directory, but leaves
     * the wallet object open and the loaded flag set. Any exception, including no open wallet,
     * gives false.
     */
    public boolean deleteWallet()
    {
        try
        {
            this.keyPairCounts.removeAllElements();
            this.states.removeAllElements();

            String walletDir = getWalletDirectory();
            if (deleteWalletFiles( walletDir )==false)
                return false;
        }

        catch (Exception e)
        {
            return false;
        }

        return true;
    }

    /**
     * deleteCertOrTP decides what is removed; only a true result marks the wallet unsaved, and an
     * NZException gives false.
     */
    public boolean deleteCertOrTrustPoint(int cp)
    {
        boolean rv = false;

        try
        {
            Persona persona = this.wallet.getPersonabyIndex(0);
            // cp is the combined index used by getCertText: trust points, then trusted ones.
            CertificateEntry ccert = cp < persona.getTrustPointCount() ? persona.getTrustPoint(cp)
                : persona.getTrustedTrustPoint(cp - persona.getTrustPointCount());
            rv = this.wallet.deleteCertOrTP(persona, ccert);

            if (rv)
            {
                setSaved(false);
            }
        }

        catch (NZException ne)
        {
            logMessage( ne.toString());
        }

        return rv;
    }

    /**
     * Uses the same lookup as getCertificate: kp is an index into keyPairCounts, and the first
     * certificate whose keypair count matches is deleted. Returns false when none matches; the
     * cached state vectors are not rebuilt.
     */
    public boolean deleteCertificateByKpCount(int kp)
    {
        boolean rv = false;

        try
        {
            Persona persona = this.wallet.getPersonabyIndex(0);

            int searchKpCount = 0;

            int certCount = persona.getCertCount();
            CertificateEntry ccert;

            // An index outside keyPairCounts throws ArrayIndexOutOfBoundsException, which the
            // NZException handler below does not catch.
            searchKpCount = ((Integer)this.keyPairCounts.elementAt(kp)).intValue();

            logMessage(" searchKpCount: " + searchKpCount);

            for (int j = 0; j < certCount; ++j)
            {
                ccert = persona.getCertificateEntry(j);

                logMessage(" Certificate-keyPairCount: " + ccert.getKeyPairCount());

                if ( ccert.getKeyPairCount() == searchKpCount)
                {
                    rv = this.wallet.deleteCertOrTP(persona, ccert);

                    if (rv)
                    {
                        setSaved(false);
                    }

                    return rv;
                }
            }
        }

        catch (NZException ne)
        {
            logMessage( ne.toString());
        }

        return rv;
    }

    /**
     * Unlike deleteCertificateByKpCount, kp is used directly as the request index with no
     * keyPairCounts mapping.
     */
    public boolean deleteCertRequest(int kp)
    {
        boolean rv = false;

        try
        {
            Persona persona = this.wallet.getPersonabyIndex(0);
            CertReqEntry certReq = persona.getCertReqEntry(kp);
            rv = this.wallet.deleteCertRequest(persona, certReq);

            if (rv)
            {
                setSaved(false);
            }
        }

        catch (NZException ne)
        {
            logMessage( ne.toString());
        }

        return rv;
    }

    /**
     * Reads the whole file into a buffer sized from File.length(). Any exception gives an empty
     * array rather than null, so a missing file looks the same as an empty one to callers.
     */
    public byte[] readFile( String path, String pathExt )
    {
        try
        {
            File f = new File( path, pathExt );
            FileInputStream fis = new FileInputStream( f );
            int len = (int)f.length();
            byte buf[] = new byte[len];
            fis.read( buf );
            fis.close();
            return buf;
        }

        catch (Exception e)
        {
            return new byte[0];
        }
    }

    /**
     * Writes the text in the platform default charset and returns 0 on success. The
     * try-with-resources block closes the stream even when the write throws.
     */
    public int writeFile( String text, String path, String pathExt )
    {
        try
        {
            File f = new File( path, pathExt );
            try (FileOutputStream fos = new FileOutputStream( f ))
            {
                fos.write( text.getBytes() );
                fos.flush();
            }
        }

        catch (NullPointerException n)
        {
            // A null pathExt makes File construction throw NullPointerException, which is reported
            // as -2. A null text is reported as -1.
            if (pathExt == null)
            {
                return -2; // Failed because pathExt == null
            }
            return -1;
        }
        catch (Exception e)
        {
            // Other failures, such as a missing directory, are logged and give -1.
            logMessage("Exception Caught: " + e.toString());
            return -1;
        }

        return 0;
    }

    // Returns the trimmed value of the first token starting with ref,
    // or the string "null" when there is none.
    public static String getTokenValue( String dn, String ref,
             String delim )
    {
        // StringTokenizer skips empty tokens, so doubled delimiters add nothing to the search.
        String token;

        // A null dn skips the search and returns the "null" string like a DN without the token.
        if ( dn != null )
        {
            StringTokenizer st = new StringTokenizer( dn, delim );

            while ( st.hasMoreTokens())
            {
                token = st.nextToken().trim();

                // Only the first matching token is used, and the match is by prefix. The "+ 1"
                // skips the '=' that follows the name. Example: "O=x, CN=joe" with ref "CN" and
                // delim "," gives "joe".
                if ( token.startsWith( ref ))
                {
                    // skip the reference name and the '=' after it
                    return token.substring( ref.length() + 1 ).trim();
                }
            }
        }

        return new String("null");
    }

    // Given a string representation of a Pem block,
    // encapsulate the encoding string in lines of up to 76 characters.
    public static String formatPemBlock( String pem, int fmt )
    {
        // Rewraps the encoded body of a PEM block into lines of at most lineLen characters,
        // keeping the header and trailer text as they are.
        String result = new String();
        String tmp = null;
        String block = null;
        int s = 0; // start of the pem encoded part.
        int t = 0; // length of the trailer after the pem encoded part.
        final int lineLen = 76;

        switch (fmt)
        {
            case 0:
                s = 28;
                t = 26;
            break;
            case 1:
                s = 40;
                t = 38;
            break;
            case 2:
                s = 38;
                t = 36;
            break;
            default:
                return pem; // make no changes
        }

        // Offsets are fixed header and trailer lengths per format. For fmt 0, s=28 skips
        // "-----BEGIN CERTIFICATE-----" plus its newline, and t=26 keeps "\n-----END
        // CERTIFICATE-----". Any other fmt returns pem unchanged.
        int e = pem.length() - t; // exclusive end of the pem encoded part.
        block = pem.substring( s, e );
        int len = block.length();
        int remainder = len - ((len / lineLen) * lineLen);

        String work = new String();

        // Example: a body of 100 characters gives one full line of 76 plus a newline, then at i=1
        // en=152 exceeds 100, so the last 24 characters are appended and the block is rebuilt.
        // When the length is an exact multiple of 76, the last pass appends an empty substring and
        // trim removes the extra newline.
        for ( int i = 0; ; ++i )
        {
            int st = i * lineLen;
            int en = st + lineLen;

            if ( en > len )
            {
                work += block.substring( st, len );
                // The result is the header prefix, the rewrapped body with one final newline, then
                // the original trailer from e onward.
                result = pem.substring( 0, s );
                result += work.trim() + "\n";
                result += pem.substring( e, pem.length());
                return result;
            }

            tmp = (block.substring( st, en )) + "\n";
            work += tmp;
        }
    }

    // Extracts a common name from our client encoded DN.
    // Use ASN.1 parser not this method.
    public static String extractCommonName( String rawDn )
    {
        // Returns the text between the first '=' and the last comma that comes before the second
        // '='. Example: "CN=joe,O=x" gives tmp "joe,O" and then "joe". A value in double quotes
        // loses its first and last characters.
        String cn = rawDn;
        int commaIndex = 0;

        int start = 0;
        int end = 0;
        String tmp = null;

        if (rawDn != null)
        {
            try
            {
                start = rawDn.indexOf("=");
                end = rawDn.indexOf("=", start + 1 );
                tmp = rawDn.substring( start + 1, end );
                commaIndex = tmp.lastIndexOf( "," );
                cn = tmp.substring( 0, commaIndex );

                if (cn.startsWith("\""))
                {
                    cn = cn.substring(1, cn.length() -1 );
                }

                return cn;
            }

            catch (Exception e)
            {
                // do nothing, just return rawDn.
            }
        }

        return rawDn;
    }

    /* Main utility for flipping X500Name fields */

    public static String reverseString( String entry)
    {
        // Reverses the characters, for example "abc" becomes "cba"; a null entry throws.
        int length = entry.length();

        char reverse[] = new char[length];
        char tmp[] = entry.toCharArray();

        for (int i = 0; i < length; ++i )
        {
            reverse[i] = tmp[length - i - 1];
        }

        return new String( reverse );
    }

    /**
     * Splits on '=' and reverses the order of the name=value pairs, rejoining them with ", ".
     * Example: "CN=joe, O=acme, C=US" gives tokens "CN", "joe, O", "acme, C" and "US", so names
     * are [CN, O, C] and values are [joe, acme, US], and the result is "C=US, O=acme, CN=joe".
     */
    public static String reverseDnOrder( String entry)
    {
        String result = new String();
        Vector values = new Vector();
        Vector names = new Vector();
        int commaIndex = 0;
        String tmp, tmpEnd;

        try
        {
            StringTokenizer st = new StringTokenizer( entry, "=" );
            int tokenCount = st.countTokens();
            int lastToken = tokenCount - 1;


            for ( int i = 0; i < tokenCount; ++i )
            {
                tmp = st.nextToken();
                commaIndex = tmp.lastIndexOf( "," );


                // The first token is only a name and the last only a value; each middle token
                // holds a value, then a comma, then the next name.
                if ( i == 0 )
                {
                    names.addElement( tmp );
                }

                else if ( i == lastToken )
                {
                    // last token -- don't chop off stuff
                    values.addElement( tmp );
                }

                else
                {
                    // commaIndex should be != -1
                    values.addElement( tmp.substring( 0, commaIndex ).trim() );
                    names.addElement( tmp.substring( commaIndex + 1 ).trim() );
                }
            }

            for ( int i = ( values.size() - 1 ); i >= 0; --i )
            {
                tmp = (String)names.elementAt(i);
                tmpEnd = (String)values.elementAt(i);
                result = result + tmp + "=" + tmpEnd;

                if ( i > 0 )
                {
                    result += ", ";
                }
            }

        }

        catch (Exception e)
        {
                // Any parse failure, such as a middle token without a comma, returns the input
                // unchanged.
                result = entry;
        }

        return result;
    }

    // Upper-cases the attribute names of a DN, leaving the values unchanged.
    public static String normalizeDn( String entry)
    {
        // A null entry throws at trim, which is caught, logged, and returns original, so null
        // comes back as null.
        String original = entry;
        int s = 0; // start
        int e = 0; // end
        int nameStart = 0;
        int commaIndex = 0;
        int valueEnd = 0;
        int equalsIndex = 0; // the '=' of the current token
        Vector nameStarts = null;
        Vector equalsIndexes = null;

        try
        {
            entry = entry.trim();
            String result = new String();
            nameStarts = new Vector();
            equalsIndexes = new Vector();

            if ((entry == null) || (entry.length() <= 0))
            {
                // An entry that is empty after trimming comes back in its original, untrimmed
                // form.
                return original;
            }

            // First pass: for every '=' record where its attribute name starts (nameStarts, the
            // preceding ',' or 0) and the '=' itself (equalsIndexes). A final nameStarts entry holds
            // the string length, so nameStarts always has one more element than equalsIndexes.
            while (true)
            {
                // Each search starts one past the previous '=', beginning at index 1, so an '=' at
                // position 0 is never recorded.
                s = e;
                e = entry.indexOf( "=", s + 1 );

                if (e < 0)
                {
                    nameStarts.addElement(new Integer(entry.length()));
                    break;
                }

                commaIndex = entry.lastIndexOf( ",", e );

                if (commaIndex < 0)
                {
                    commaIndex = 0;
                }

                // The span starts at the comma itself, so the comma is copied into the upper-cased
                // name part, where upper-casing leaves it unchanged.
                nameStarts.addElement(new Integer( commaIndex ));
                equalsIndexes.addElement(new Integer( e ));
            }

            equalsIndex = 0;
            String name;

            // Second pass: each name span [nameStarts[t], equalsIndexes[t]) is upper-cased and its
            // value span [equalsIndexes[t], nameStarts[t+1]) is copied unchanged. Example:
            // "cn=joe,c=us" gives nameStarts=[0,6,11] and equalsIndexes=[2,8], and the result is
            // "CN=joe,C=us".
            for (int t = 0; result.length() != entry.length(); ++t )
            {
                nameStart = ((Integer)nameStarts.elementAt(t)).intValue();
                equalsIndex = ((Integer)equalsIndexes.elementAt(t)).intValue();
                valueEnd = ((Integer)nameStarts.elementAt(t + 1)).intValue();

                // take substring from nameStart to equalsIndex and upper it
                name = entry.substring( nameStart, equalsIndex ).toUpperCase();

                // append token
                result += name;

                // now append the value of the token
                result += entry.substring( equalsIndex, valueEnd );
            }

            return result;
        }

        catch (Exception ex)
        {
            logException(ex);
        }

        return original;
    }

    /**
     * Only stores the value; it reaches the wallet the next time setSaved(true) runs, and the
     * return is always true.
     */
    public boolean setRioType( int rioType )
    {
        this.rioType = rioType;
        return true;
    }

    public int getRioType()
    {
        return this.rioType;
    }

    /**
     * Drops the first five characters when the path starts with "file". Example: "file:/tmp/w"
     * becomes "/tmp/w", and null is returned as null.
     */
    public String stripFileScheme( String path )
    {
        if (path != null && path.startsWith("file"))
        {
            path = path.substring(5);
        }

        return path;
    }

    /**
     * Builds base/owm/wallets/user and canonicalizes it, where base is the environment variable
     * read below, or the working directory when that variable is unset. Example: base /u01/app and
     * user dba give /u01/app/owm/wallets/dba. Any exception is logged and gives null.
     */
    public String getDefaultWalletDir()
    {
        try
        {
            String oraHome = System.getenv("ORACLE_HOME");
            String userName = System.getProperty("user.name");
            String fileSeparator = System.getProperty("file.separator");
            StringBuffer defaultPath = new StringBuffer();

            if (oraHome == null)
            {
                defaultPath.append( System.getProperty("user.dir")).
                                                  append(fileSeparator);
                defaultPath.append("owm").append(fileSeparator);
                defaultPath.append("wallets").append(fileSeparator);
                defaultPath.append( userName );
                File userDir = new File(defaultPath.toString());
                String resultPath = userDir.getCanonicalPath();
                return resultPath;
            }
            else
            {
                defaultPath.append(oraHome).append(fileSeparator);
                defaultPath.append("owm").append(fileSeparator);
                defaultPath.append("wallets").append(fileSeparator);
                defaultPath.append( userName );
                File userDir = new File(defaultPath.toString());
                String resultPath = userDir.getCanonicalPath();
                return resultPath;
            }
        }
        catch (Exception e)
        {
            logMessage(e.toString());
        }
        return null;
    }

    /**
     * Example: "/tmp/w" becomes "file:/tmp/w", while "file:/tmp/w" and null come back unchanged;
     * calling it twice adds no second scheme.
     */
    public String toFileUrl( String path )
    {
        // Prepend a 'file:' scheme unless the path already has one.
        if ( ! (path == null || path.startsWith("file:")) )
        {
            path = "file:" + path;
        }

        return path;
    }

    /**
     * Deletes ewallet.p12 when it exists and returns only that result, without trying ewallet.der;
     * otherwise it returns the result of deleting ewallet.der, which is false when that file is
     * absent too.
     */
    public boolean deleteWalletFiles( String walletDir )
    {
        try
        {
            File file = new File(walletDir, "ewallet.p12");

            if ( file.exists() )
            {
                return file.delete();
            }

            file = new File(walletDir, "ewallet.der");
            return file.delete();
        }

        catch ( Exception e )
        {
            // no such file or file can't be deleted.
        }

        return false;
    }

    /**
     * Prefixes each trace line with the class name so its output can be found in the shared trace.
     */
    private static void logMessage(String message)
    {
        Trace.trace("OwmoClient: " + message);
    }

    private static void logException(Exception e)
    {
        Trace.trace("OwmoClient: " + e.toString());
    }

    /**
     * Reports presence rather than a count: any number of secret store aliases gives 1, none gives
     * 0.
     */
    public int getSecretCount()
    {
        return getSecretEntries().size() == 0 ? 0 : 1;
    }

    /**
     * Builds one three-element row per secret store alias, holding the alias in the first column
     * and empty strings in the other two. Requires an open wallet.
     */
    public Vector getSecretEntries( )
    {
        Vector retval = new Vector();
        Persona persona = null;

        persona = this.wallet.getPersonabyIndex(0);

        Trace.trace(
            "OwmoClient: secret store length " +
            persona.getSecretStoreAliases().length);

        for ( int i = 0; i < persona.getSecretStoreAliases().length; ++i )
        {
            Trace.trace(
            "OwmoClient: secret store entry " +
            i + " " + persona.getSecretStoreAliases()[i] );

            String[] row = new String[3];
            row[0] = persona.getSecretStoreAliases()[i];
            row[1] = "";
            row[2] = "";
            retval.addElement( row );
        }

        return retval;
    }

    /* Pkcs11 apis */
    public boolean convertToPkcs11( String lib,
                                    String password )
          throws NZException
    {
      // Returns false while no wallet is loaded, leaving the wallet unconverted; otherwise the
      // wallet performs the conversion with the library path and password.
      if(loaded==false) 
      { 
         return false;
      }
      return this.wallet.convertToPKCS11( lib, password );
    }

    /**
     * Every PKCS#11 accessor below goes through this check, so all of them report null or false
     * while no wallet is loaded or the wallet has no PKCS#11 details.
     */
    public boolean hasPkcs11Info()
    {
        if(loaded==false)
           return false;
        return this.wallet.containsPKCS11Info();
    }

    /**
     * Returns null rather than throwing when the wallet holds no PKCS#11 details.
     */
    public String getPkcs11Library()
    {
        if(!hasPkcs11Info())
          return null;
        return this.wallet.getPKCS11Library();
    }

    /**
     * Returns null rather than throwing when the wallet holds no PKCS#11 details.
     */
    public String getPkcs11Token()
    {
        if(!hasPkcs11Info())
          return null;
        return this.wallet.getPKCS11Token();
    }

    /**
     * Returns false without changing the wallet when it holds no PKCS#11 details; the saved flag
     * is left as it was either way.
     */
    public boolean setPkcs11Library( String lib )
    { 
        if(!hasPkcs11Info())
          return false;
        return this.wallet.setPKCS11Library( lib );
    }

    /**
     * Returns false without changing the wallet when it holds no PKCS#11 details; the saved flag
     * is left as it was either way.
     */
    public boolean setPkcs11Password( String password )
    { 
        if(!hasPkcs11Info())
          return false;
        return this.wallet.setPKCS11Pwd( password );
    }

    /* done pkcs11 apis */

  }/* public class OwmoClient */
