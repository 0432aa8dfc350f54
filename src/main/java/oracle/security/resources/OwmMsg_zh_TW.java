/*
 * Supplies Traditional Chinese display text for the wallet manager's interface, keyed by short
 * numeric strings, through the standard ListResourceBundle lookup. The class holds one static
 * two-column table, and getContents hands that table to the base class. The base class turns it
 * into a map on first use and answers getString and getObject from that map. Callers reach this
 * class through ResourceBundle.getBundle: the _zh_TW suffix in the class name is what makes the
 * library pick it for that locale. The class keeps no other state and defines no other behaviour.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese Language Resource File for Oracle Wallet Manager.
 */

public class OwmMsg_zh_TW extends ListResourceBundle
                       implements OwmMsgID
{
  /**
   * Each row is a key followed by its value. Every key is a String, and the base class casts it to
   * one; a null key or value makes the map build throw NullPointerException. Row order is
   * irrelevant to lookups. A duplicated key such as 1037 or 1608 keeps the value of its later row,
   * so 1037 resolves to the row near the upload messages. Values with {0}, {1} or {2} come back
   * with the placeholders unfilled, so the caller must format them: 1582 needs three arguments and
   * 1670 needs two. Menu values like 1501 are compile-time constant concatenations that produce
   * one string holding a tab before the key-combination text.
   */
  static final Object[][] contents =
  {
    // Common (1000)
    { "1000"  , "Oracle Database {0} ({1}) Production" },
    { "1013"  , "\u7121\u6cd5\u4f7f\u7528" },
    { "1010"  , "\u62b1\u6b49! \n\u5c1a\u672a\u5728\u6b64\u7248\u672c\u5be6\u884c." },
    { "1011"  , "\n\u518d\u8a66\u4e00\u6b21?" },
    { "1001"  , "\u78ba\u5b9a" },
    { "1002"  , "\u53d6\u6d88" },
    { "1003"  , "\u700f\u89bd..." },
    { "1004"  , "\u8aaa\u660e" },
    { "1005"  , "\u5957\u7528" },
    { "1006"  , "\u91cd\u8a66" },
    { "1007"  , "\u8907\u88fd" },
    { "1008"  , "\u8cbc\u4e0a" },
    { "1012"  , "\u4f86\u6e90" },
    //Creating a New Wallet
    { "1014"  , "\u516c\u4e8b\u5305\u4f4d\u7f6e" },
    { "1015"  , "\u4f7f\u7528\u8005\u540d\u7a31:" },
    { "1016"  , "\u5bc6\u78bc\u9700\u6c42:\n * \u81f3\u5c11\u8981\u6709 8 \u500b\u5b57\u5143\n * \u5305\u542b\u5b57\u6bcd\u5b57\u5143\n * \u5305\u542b\u6578\u5b57\u6216\u7279\u6b8a\u5b57\u5143\n" },
    { "1017"  , "\u516c\u4e8b\u5305\u5bc6\u78bc:" },
    { "1018"  , "\u78ba\u8a8d\u5bc6\u78bc:" },
    { "1021"  , "\u8b66\u544a: \u522a\u9664\u516c\u4e8b\u5305\u6703\u907a\u5931\u516c\u4e8b\u5305\u5167\u6240\u542b\u7684\u4f7f\u7528\u8005\u6191\u8b49\n\u6216\u4fe1\u4efb\u6191\u8b49." },
    { "1026"  , "\u820a\u516c\u4e8b\u5305\u5bc6\u78bc:" },
    { "1027"  , "\u65b0\u516c\u4e8b\u5305\u5bc6\u78bc:" },
    { "1028"  , "\u78ba\u8a8d\u516c\u4e8b\u5305\u5bc6\u78bc:" },
    { "1031"  , "\u8f38\u5165\u5bc6\u78bc\u4e26\u6309\u300c\u78ba\u5b9a\u300d\u5f8c, \u7cfb\u7d71\u5c31\u6703\u5728\u591a\u500b\u61c9\u7528\u7a0b\u5f0f\u5957\u7528\u60a8\u7684\u5b89\u5168\u8b49\u660e\u8cc7\u6599, \u4e26\u5c07\u5176\u5c01\u88dd\u5728\u516c\u4e8b\u5305\u5167. \u5728\u60a8\u767b\u51fa\u4e4b\u524d, \u9019\u5c07\u6703\u7dad\u6301\u6709\u6548." },
    { "1032"  , "\u672c\u6a5f\u8907\u672c" },
    { "1033"  , "\u76ee\u9304\u670d\u52d9" },
    { "1034"  , "\u8fa8\u5225\u540d\u7a31:" },
    { "1035"  , "\u8b8a\u66f4\u5bc6\u78bc..." },
    { "1036"  , " \u516c\u4e8b\u5305\u4f86\u6e90" },
    { "1037"  , "\u4f01\u696d\u767b\u5165:" },
    // PKCS10 
    { "1041"  , "\u8acb\u8f38\u5165\u4e0b\u5217\u8cc7\u8a0a\u4f86\u5efa\u7acb\u8b58\u5225." }, // Please provide the following information to create an identification.
    { "1042"  , "\u4e00\u822c\u540d\u7a31: " }, // Common name:
    { "1043"  , "\u7d44\u7e54\u55ae\u4f4d: " }, // Organizational Unit:
    { "1686"  , "\u7d44\u7e54: " }, // Organization:
    { "1687"  , "\u7e23/\u5e02: " }, // County/City:
    { "1044"  , "\u7701/\u5e02: " }, // State/Province:
    { "1045"  , "\u570b\u5bb6: " }, // Country:
    { "1046"  , "\u91d1\u9470\u5927\u5c0f: " }, // Key size:
    { "1047"  , "512" }, //512
    { "1048"  , "768" }, //768
    { "1049"  , "1024" }, //1024
    { "1050K" , "2048" }, //2048
    { "1051K" , "3072" }, //3072
    { "1052K" , "4096" }, //4096
    { "1050"  , "\u4f4d\u5143" }, // bits
    { "1040"  , "\u9032\u968e" }, // Advanced
      
    // X509 Certificate
    { "1051"  , "\u5f9e\u4e0b\u5217\u9078\u64c7\u5176\u4e2d\u4e00\u7a2e\u65b9\u6cd5, \u5c07\u6191\u8b49\u52a0\u5230\u60a8\u7684\u516c\u4e8b\u5305\u4e2d:" },
    { "1052"  , "\u8cbc\u4e0a\u6191\u8b49" },
    { "1053"  , "\u9078\u53d6\u5167\u542b\u6191\u8b49\u7684\u6a94\u6848" },
    { "1054"  , "\u8acb\u5728\u4e0b\u65b9\u8cbc\u4e0a BASE64 \u683c\u5f0f\u6191\u8b49." },
    { "1055"  , "\u6191\u8b49\u5167\u7684\u4f7f\u7528\u8005\u540d\u7a31\u8207\u6191\u8b49\u8981\u6c42\u4e2d\u7684\u4f7f\u7528\u8005\u540d\u7a31\u4e0d\u7b26. \u8acb\u9a57\u8b49\u6b64\u4f7f\u7528\u8005\u540d\u7a31\u662f\u5426\u6b63\u78ba." },
    { "1056"  , "\u4fe1\u4efb\u6191\u8b49\u540d\u7a31: " },
    { "1057"  , "\u5e8f\u865f: " },
    { "1058"  , "\u5230\u671f\u65e5: " },
    { "1059"  , "\u82e5\u8981\u9a57\u8b49\u300c\u4fe1\u4efb\u6191\u8b49\u300d, \u8acb\u8cbc\u4e0a\u60a8\u5f9e\u6b64\u300c\u6191\u8b49\u6388\u6b0a\u6a5f\u69cb\u300d\u53d6\u5f97\u7684\u300c\u4fe1\u4efb\u6191\u8b49\u6307\u7d0b\u300d." },
    // Cert File Location
    { "1061"  , "\u9078\u64c7\u4e00\u500b\u5132\u5b58\u6191\u8b49\u7684\u6a94\u6848\u7cfb\u7d71\u76ee\u9304." }, //Select a directory in your file system to save the certificate file.
    { "1062"  , "\u6a94\u6848\u7cfb\u7d71\u76ee\u9304:" }, //File System Directory:
    { "1063"  , "\u8f38\u5165\u6a94\u6848\u540d\u7a31: " }, //Enter File Name:
      
    // New Certificate Request UI
    { "1066"  , "\u7248\u672c: " }, // Version: 
    { "1067"  , "\u4e3b\u9ad4\u540d\u7a31: " }, // Subject Name: 
    { "1068"  , "\u767c\u7167\u8005\u540d\u7a31: " }, // Issuer Name: 
    { "1069"  , "\u91d1\u9470\u985e\u578b: " }, // Key Type: 
    { "1071"  , "\u8981\u6c42\u7684\u8b58\u5225: " },

    // Certificate Request Listener
    { "1076"  , "\u6b64\u4f4d\u7f6e\u4e0a\u5df2\u7d93\u6709\u516c\u4e8b\u5305. \u8981\u5982\u4f55\u8655\u7406 :"},				//This location already has a wallet. \nWhat action would you like to take
    { "1077"  , "\u5b8c\u5168\u53d6\u4ee3\u820a\u516c\u4e8b\u5305" },									//Completely Replace Old Wallet
    { "1078"  , "\u53d6\u4ee3\u820a\u516c\u4e8b\u5305, \u4f46\u91cd\u8907\u4f7f\u7528\u5176\u4fe1\u4efb\u6191\u8b49" },			    //Replace Old Wallet but Reuse its Trusted Certificates
    { "1081"  , "\u5df2\u7d93\u5efa\u7acb\u6191\u8b49\u8981\u6c42.\n\n\u8acb\u5c07\u5b83\u9001\u81f3\u300c\u6191\u8b49\u6388\u6b0a\u6a5f\u69cb\u300d. \u60a8\u53ef\u4ee5\u4f7f\u7528\u300c\u532f\u51fa\u6191\u8b49\u8981\u6c42\u300d, \u5c07\u5b83\u532f\u81f3\u6a94\u6848."},
    { "1086",  "\u76ee\u524d\u6c92\u6709\u6191\u8b49. \n\u8acb\u5728 Certificate \u8cc7\u6599\u593e\u6309\u4e00\u4e0b\u6ed1\u9f20\u53f3\u9375\u4e26\u9078\u53d6\u300c\u5efa\u7acb\u6191\u8b49\u8981\u6c42\u300d\u9078\u9805, \u6216\u8005\u5f9e\u300c\u4f5c\u696d\u300d\u529f\u80fd\u8868\u9078\u53d6\u76f8\u540c\u7684\u9078\u9805, \u4f86\u5efa\u7acb\u6191\u8b49\u8981\u6c42."}, 		//No certificates exist; create a Certificate Request from the Certificate folder or the Operations menu
    { "1082"  , "DN:" },
    { "1083"  , "\u91d1\u9470\u5927\u5c0f (\u4f4d\u5143):" }, // Key Size (in bits):
    { "1091"  , "\u8981\u6c42\u7684\u8b58\u5225:" }, // Certificate Request Identifier
    //Certificate Request
    { "1092"  , "\u6191\u8b49\u8981\u6c42:" }, // Certificate Request
    { "1096"  , "\u4f01\u696d\u4fe1\u4efb\u6191\u8b49\u6e05\u55ae\u540d\u7a31:" }, //Subject Name:                                                   
    { "1097"  , "\u4f01\u696d\u4fe1\u4efb\u6191\u8b49\u6e05\u55ae\u767c\u7167\u8005:" }, //Issuer Name:                                                    
    { "1098"  , "\u767c\u7167\u65e5\u671f:" }, //Issuance Date:                                                  
    { "1099"  , "\u4f01\u696d\u4fe1\u4efb\u6191\u8b49\u6e05\u55ae\u6307\u7d0b:" }, //Root CA Cert Thumbprint:                                        
    { "1100"  , "\u4f01\u696d\u4fe1\u4efb\u6191\u8b49\u6e05\u55ae:" }, // Enterprise Certificate List:
    { "1101"  , "\u4f01\u696d\u4fe1\u4efb\u6191\u8b49\u8b58\u5225" }, //Enterprise Certificate Identifier:
    { "1102"  , "\u6191\u8b49 MD5 \u6307\u7d0b:" },
    { "1103"  , "\u6191\u8b49 SHA1 \u6307\u7d0b:" },
    { "1104"  , "\u91d1\u9470\u4f7f\u7528\u65b9\u5f0f: " },        
    { "1413"  , "\u7121" },
    { "1303"  , "SSL" },
    { "1304"  , "S/MIME SIGNATURE" },
    { "1305"  , "S/MIME ENCRYPTION" },
    { "1306"  , "CODE SIGNING" },
    { "1419"  , "CA CERT SIGNING" },
    { "1420"  , "," },
    { "1106"  , "\u591a\u500b\u547c\u53eb\u4e4b Oracle Wallet Manager \u7684\u516c\u4e8b\u5305\u4f4d\u7f6e\u8a2d\u5b9a\u4e0d\u4e00\u81f4." },
    { "1107"  , "\u4f01\u696d\u4fe1\u4efb\u6191\u8b49\u7ba1\u7406\u54e1\u7684\u8fa8\u5225\u540d\u7a31:" },
    { "1108"  , "\u91d1\u9470\u5927\u5c0f\u8d8a\u5927, \u5176\u6240\u63d0\u4f9b\u7684\u5b89\u5168\u6027\u5c31\u8d8a\u5f37, \u4f46\u53ef\u80fd\u6703\u8b93\u901a\u8a0a\u8a2d\u5b9a\u8b8a\u6162."},
     { "1109"  , " \u91d1\u9470\u5927\u5c0f (\u4f4d\u5143): "   }, // Key Size (in bits):     
     { "1111"  , "\u4e00\u822c"   }, // Basic
     { "1112"  , "\u6191\u8b49\u8981\u6c42"   }, // Certificate Requests     
     { "1113"  , "\u6191\u8b49"   }, // Certificates     
     { "1114"  , "\u66f4\u65b0\u6191\u8b49"   }, // Update Certificates
    //Key Stats
    { "1201", "\u4f7f\u7528\u8005 DN: "},  			//	User DN:
    { "1202", "\u4f3a\u670d\u5668: "},  			//	Host:
    { "1203", "\u9023\u63a5\u57e0: "},  			//	SSL Port:
    { "1205", "\u975e SSL \u9023\u63a5\u57e0: "},  			//	Non-SSL Port:
    { "1204", "\u76ee\u9304\u5bc6\u78bc: "}, 	//	Dir Password:
      
    // Main_MenuBar (1500)
    { "1500"  , "\u516c\u4e8b\u5305(&W)" + "\t" + "Alt+" + "W" },
    { "1501"  , "\u65b0\u5efa(&N)..." + "\t" + "Control+" + "N" },
    { "1502"  , "\u958b\u555f\u820a\u6a94(&O)..." + "\t" + "Control+" + "O" },
    { "1503"  , "\u95dc\u9589(&C)" },
    { "1512"  , "\u5132\u5b58\u6a94\u6848(&S)" + "\t" + "Control+" + "W" },
    { "1516"  , "\u5132\u5b58\u6210\u7cfb\u7d71\u9810\u8a2d\u503c(&F)" },
    { "1513"  , "\u53e6\u5b58\u65b0\u6a94(&A)..." },
    { "1504"  , "\u522a\u9664(&D)..." },
    { "1505"  , "\u8b8a\u66f4\u5bc6\u78bc(&P)..." },
    { "1506"  , "\u4e0a\u50b3\u81f3\u76ee\u9304\u670d\u52d9(&U)..." },
    { "1507"  , "\u5f9e\u76ee\u9304\u670d\u52d9\u4e0b\u8f09(&W)..." },
    { "1508"  , "\u767b\u5165(&L)..." },
    { "1509"  , "\u767b\u51fa(&O)..." },
    { "1510"  , "\u504f\u597d\u8a2d\u5b9a(&P)..." + "\t" + "Control+" + "P" },
    { "1514"  , "\u81ea\u52d5\u767b\u5165(&L)" },
    { "1511"  , "\u7d50\u675f(&X)" + "\t" + "Alt+F4" },
    
    { "1520"  , "\u4f5c\u696d(&P)" + "\t" + "Alt+" + "P" },
    { "1521"  , "\u5efa\u7acb\u6191\u8b49\u8981\u6c42(&C)..." },
    { "1522"  , "\u532f\u5165\u4f7f\u7528\u8005\u6191\u8b49(&U)..." },
    { "1523"  , "\u532f\u5165\u4fe1\u4efb\u6191\u8b49(&T)..." },
    { "1524"  , "\u4ee5\u4f01\u696d\u4fe1\u4efb\u6191\u8b49\u91cd\u65b0\u6574\u7406" },
    { "1525"  , "\u79fb\u9664\u4fe1\u4efb\u6191\u8b49(&M)..." },
    { "1530"  , "\u79fb\u9664\u4f7f\u7528\u8005\u6191\u8b49(&R)..." },	
    { "1526"  , "\u79fb\u9664\u4f01\u696d\u4fe1\u4efb\u6191\u8b49\u6e05\u55ae..." },	
    { "1527"  , "\u532f\u51fa\u4f7f\u7528\u8005\u6191\u8b49(&E)..." },
    { "1528"  , "\u532f\u51fa\u6191\u8b49\u8981\u6c42(&Q)..." },
    { "1529"  , "\u532f\u51fa\u4fe1\u4efb\u6191\u8b49(&O)..." },   
    { "1685"  , "\u532f\u51fa\u6240\u6709\u4fe1\u4efb\u6191\u8b49(&A)..." },
    { "1696"  , "\u532f\u51fa\u516c\u4e8b\u5305(&W)..." },
    		
    { "1301"  , "\u65b0\u589e\u6191\u8b49\u8981\u6c42(&C)..." },
    { "1302"  , "\u79fb\u9664\u6191\u8b49\u8981\u6c42(&V)..." },
    { "1531"  , "\u65b0\u5efa ..." },
    { "1532"  , "\u958b\u555f\u516c\u4e8b\u5305..." },
    { "1533"  , "\u522a\u9664\u516c\u4e8b\u5305..." },
    { "1534"  , "\u516c\u4e8b\u5305\u504f\u597d\u8a2d\u5b9a" },
    { "1535"  , "Oracle Wallet Manager \u8aaa\u660e" },
    { "1536"  , "\u5132\u5b58\u516c\u4e8b\u5305" },

    // Secondary_MenuBar (1550)
    { "1551"  , "\u6191\u8b49" },    // Certificate
    { "1552"  , "\u4fe1\u4efb\u6191\u8b49" },    // Trusted Certificate
    { "1553"  , "\u4f01\u696d\u4fe1\u4efb\u6191\u8b49" },    // Enterprise Trust Certificate
	
    // Main Status Bar
    { "1556"  , "\u7a7a\u767d" },    // Blank
    { "1557"  , "\u5df2\u8981\u6c42" },    // Requested
    { "1558"  , "\u5c31\u7dd2" },    // Ready
    { "1559"  , "\u8981\u6c42\u66f4\u65b0" },    // Refresh Requested
    { "1560"  , "\u4e0d\u660e" },    // Unknown
    { "1561"  , "\u76f8\u5c0d\u6a39\u72c0\u7d50\u69cb\u4f4d\u7f6e:" },    // Relative Tree Location: 
    { "1562"  , "\u7be9\u9078:" },        // Filter:
    { "1566"  , "\u516c\u4e8b\u5305\u4f4d\u7f6e" }, // Wallet Location:

    // Secondary Tree PopUp (1570)        
    { "1571"  , "\u6191\u8b49" }, //Certificate
    { "1572"  , "\u4f01\u696d\u4fe1\u4efb\u6191\u8b49" }, //Enterprise Trust Certificate
    { "1573"  , "\u4fe1\u4efb\u6191\u8b49" }, //Trusted Certificate

    // About Dialog (1580)
    { "1581"  , "\u516c\u4e8b\u5305" }, // Wallet
    { "1582"  , "Oracle Wallet Manager(TM)\n\u7248\u672c {0}\n\n\u7248\u6b0a\u6240\u6709 (c)  {1}, {2}, Oracle \u548c (\u6216) \u5176\u95dc\u4fc2\u6a5f\u69cb.\n\u4fdd\u7559\u4e00\u5207\u6b0a\u5229." }, // Version {0}, copyright years {1}, {2}
    { "1586"  , "Oracle Wallet Manager" },
    { "1587"  , "\u5982\u9700\u300c\u8aaa\u660e\u300d, \u8acb\u7531\u300c\u8aaa\u660e\u300d\u529f\u80fd\u8868\u4e2d\u9078\u53d6\u300c\u8aaa\u660e\u4e3b\u984c\u300d" },  // For Help, select Help Topics from the Help menu.

    // Messages (1590)
    { "1591"  , "\u60a8\u7684\u9810\u8a2d\u516c\u4e8b\u5305\u76ee\u9304\u4e0d\u5b58\u5728.\n\u8981\u5efa\u7acb?" },
    { "1592"  , "\u7121\u6cd5\u5efa\u7acb\u7cfb\u7d71\u9810\u8a2d\u7684\u516c\u4e8b\u5305\u76ee\u9304. \u8acb\u6d3d\u8a62\u60a8\u7684\u300c" +  
    		                "Oracle \u7cfb\u7d71\u7ba1\u7406\u54e1\u300d\u53d6\u5f97\u5354\u52a9." + "\n" +
                    		    "\u60a8\u53ef\u4ee5\u7e7c\u7e8c\u4e26\u5efa\u7acb\u516c\u4e8b\u5305, \u4f46\u60a8\u5fc5\u9808\u5c07\u5176\u5132\u5b58\u5728" +
                    		    "\u5176\u4ed6\u4f4d\u7f6e." + "\n\n" +
                    		    "\u8981\u7e7c\u7e8c?"},  
    { "1595"  , "\u65b0\u5efa\u516c\u4e8b\u5305" },
    { "1596"  , "\u5fc5\u9808\u8f38\u5165\u5bc6\u78bc." },
    { "1597"  , "\u5bc6\u78bc\u4e0d\u7b26." },
    { "1699"  , "\u820a\u5bc6\u78bc\u8207\u65b0\u5bc6\u78bc\u4e0d\u61c9\u76f8\u540c." },
    { "1598"  , "\u5efa\u7acb\u516c\u4e8b\u5305\u5931\u6557." },
    { "1599"  , "\u5df2\u7d93\u5efa\u7acb\u65b0\u7684\u7a7a\u767d\u516c\u4e8b\u5305.\n\u8981\u73fe\u5728\u5c31\u5efa\u7acb\u6191\u8b49\u8981\u6c42?" },
    { "1601"  , "\u958b\u555f\u516c\u4e8b\u5305" },    
    { "1600"  , "\u60a8\u7684\u9810\u8a2d\u516c\u4e8b\u5305\u76ee\u9304\u4e0d\u5b58\u5728.\n\u8981\u7e7c\u7e8c?" }, 
    { "1415"  , "\u5bc6\u78bc\u9577\u5ea6\u81f3\u5c11\u8981\u6709 8 \u500b\u5b57\u5143, \u800c\u4e14" +
    		        "\u5305\u542b\u5b57\u6bcd\u5b57\u5143\u8207\u6578\u5b57\u6216\u7279\u6b8a\u5b57\u5143." },
    { "1602"  , "\u5728\u6307\u5b9a\u7684\u8def\u5f91\u627e\u4e0d\u5230\u516c\u4e8b\u5305\u6216\u7121\u6cd5\u8b80\u53d6\u516c\u4e8b\u5305" }, 
    { "1603"  , "\u516c\u4e8b\u5305\u5bc6\u78bc: " }, 
    { "1604"  , "\u5bc6\u78bc\u4e0d\u6b63\u78ba." },   
    { "1627"  , "\u820a\u5bc6\u78bc\u4e0d\u6b63\u78ba." },   
    { "1605"  , "\u5df2\u9806\u5229\u958b\u555f\u516c\u4e8b\u5305" },
    { "1606"  , "\u76ee\u524d\u7684\u516c\u4e8b\u5305\u5df2\u7d93\u95dc\u9589." }, 
    { "1608"  , "\u516c\u4e8b\u5305\u7a7a\u767d, \u56e0\u6b64\u7121\u6cd5\u5132\u5b58." }, 
    { "1607"  , "\u9078\u53d6\u7684\u4f4d\u7f6e\u5df2\u7d93\u6709\u516c\u4e8b\u5305\u5b58\u5728. \n\n\u8981\u8986\u5beb?" }, 
    { "1608"  , "\u516c\u4e8b\u5305\u7a7a\u767d, \u56e0\u6b64\u7121\u6cd5\u5132\u5b58." }, 
    { "1609"  , "\u5df2\u9806\u5229\u5c07\u516c\u4e8b\u5305\u5132\u5b58\u81f3\u7cfb\u7d71\u9810\u8a2d\u4f4d\u7f6e." }, 
    { "1610"  , "\u7121\u6cd5\u5c07\u516c\u4e8b\u5305\u5132\u5b58\u5728\u7cfb\u7d71\u9810\u8a2d\u4f4d\u7f6e:" + "\n" }, 
    { "1611"  , "\n\u8acb\u6aa2\u67e5\u7cfb\u7d71\u9810\u8a2d\u8def\u5f91" }, 
    { "1612"  , "\u7121\u6cd5\u5c07\u516c\u4e8b\u5305\u5132\u5b58\u5728\u9810\u8a2d\u4f4d\u7f6e." + "\n" +
    		        "\u60a8\u53ef\u4ee5\u5c07\u6b64\u516c\u4e8b\u5305\u5132\u5b58\u81f3\u5176\u4ed6\u4f4d\u7f6e, \u4f46\u90e8\u4efd\u61c9\u7528\u7a0b" +
    		        "\u5f0f\u53ef\u80fd\u6703\u56e0\u516c\u4e8b\u5305\u4e0d\u662f\u5132\u5b58\u5728\u9810\u8a2d\u4f4d\u7f6e\u800c\u7121\u6cd5" +
    		        "\u6b63\u5e38\u4f5c\u696d.\n\u8981\u5c07\u516c\u4e8b\u5305\u5132\u5b58\u81f3\u5176\u4ed6\u4f4d\u7f6e?" },
    { "1613"  , "\u5df2\u9806\u5229\u5c07\u516c\u4e8b\u5305\u5132\u5b58\u81f3: " }, 
    { "1614"  , "\u7121\u6cd5\u5c07\u516c\u4e8b\u5305\u5132\u5b58\u81f3: " }, 
    { "1615"  , "\u9078\u53d6\u7684\u4f4d\u7f6e\u5df2\u7d93\u6709\u516c\u4e8b\u5305\u5b58\u5728. \n\n\u8981\u8986\u5beb?" }, 
    { "1800"  , "\u7121\u6cd5\u5efa\u7acb\u9810\u8a2d\u7684\u7cfb\u7d71\u76ee\u9304." + " " +
    		        "\u8acb\u6d3d\u8a62\u60a8\u7684\u300cOracle \u7cfb\u7d71\u7ba1\u7406\u54e1\u300d." },    		                        
    { "1616"  , "\u5df2\u555f\u7528\u81ea\u52d5\u767b\u5165" },
    { "1617"  , "\u5df2\u505c\u7528\u81ea\u52d5\u767b\u5165" },
    { "1618"  , "\u7121\u6cd5\u5c07 SSO \u516c\u4e8b\u5305\u5132\u5b58\u81f3: " },
    { "1698"  , "\u7121\u6cd5\u5132\u5b58 SSO \u516c\u4e8b\u5305.\n" +
    		        " \u8acb\u5132\u5b58\u516c\u4e8b\u5305, \u7136\u5f8c\u5617\u8a66\u300c" +
    		        "\u81ea\u52d5\u767b\u5165\u300d." },
    { "1619"  , "\u5df2\u9806\u5229\u5c07 SSO \u516c\u4e8b\u5305\u5132\u5b58\u81f3: " },
    { "1620"  , "\u7121\u6cd5\u505c\u7528\u81ea\u52d5\u767b\u5165." },
    { "1621"  , "\u5728\u6b64\u4f4d\u7f6e\u627e\u4e0d\u5230\u516c\u4e8b\u5305:" },
    { "1632"  , "\u672a\u6307\u5b9a\u516c\u4e8b\u5305\u4f4d\u7f6e." },
    { "1622"  , "\u522a\u9664\u516c\u4e8b\u5305" }, 
    { "1623"  , "\u7121\u6548\u7684\u5bc6\u78bc." }, 
    { "1624"  , "\u5df2\u522a\u9664\u516c\u4e8b\u5305" },
    { "1625"  , "\u7121\u6cd5\u522a\u9664\u516c\u4e8b\u5305." },    
    { "1626"  , "\u8b8a\u66f4\u516c\u4e8b\u5305\u5bc6\u78bc" }, 
    { "1628"  , "\u516c\u4e8b\u5305\u5bc6\u78bc\u5df2\u7d93\u8b8a\u66f4." },
    { "1629"  , "\u5c07\u516c\u4e8b\u5305\u4e0a\u50b3\u81f3\u76ee\u9304\u670d\u52d9" },     
    { "1630"  , "\u516c\u4e8b\u5305\u5bc6\u78bc: " },      
    { "1631"  , "\u5728\u975e SSL \u6a21\u5f0f\u5f9e\u76ee\u9304\u670d\u52d9\u4e0b\u8f09\u516c\u4e8b\u5305" }, 
    { "1037"  , "\u4f01\u696d\u767b\u5165" },
    { "1633"  , "\u5982\u679c\u767b\u51fa, \u61c9\u7528\u7a0b\u5f0f\u5c31\u7121\u6cd5\u518d\u81ea\u52d5\u4f7f\u7528\u5b89\u5168" +
    		        "\u8b49\u660e\u8cc7\u6599. \u56e0\u6b64, \u61c9\u7528\u7a0b\u5f0f\u5c07\u9700\u8981\u4f7f\u7528\u8005" +
				    "\u540d\u7a31\u548c\u5bc6\u78bc\u624d\u80fd\u57f7\u884c.\n\n\u8981\u767b\u51fa?" },
    { "1634"  , "\u4e00\u822c" }, //General
    { "1401"  , "\u5df2\u9806\u5229\u4e0a\u50b3\u516c\u4e8b\u5305" }, 
    { "1402"  , "\u4e0a\u50b3\u516c\u4e8b\u5305\u5931\u6557" }, 
    { "1403"  , "\u4e0a\u50b3\u516c\u4e8b\u5305\u524d\u5fc5\u9808\u5148\u52a0\u4ee5\u5132\u5b58.\n\n\u8981\u5132\u5b58\u516c\u4e8b\u5305?" }, 
    { "1404"  , "\u4e00\u6216\u591a\u500b\u9805\u76ee\u5167\u542b\u7a7a\u503c." }, 
    { "1417"  , "\u4ee5 SSL \u6a21\u5f0f\u4e0a\u50b3\u516c\u4e8b\u5305" }, 
    { "1418"  , "\u4ee5\u975e SSL \u6a21\u5f0f\u4e0a\u50b3\u516c\u4e8b\u5305" }, 
    { "1405"  , "\u5df2\u9806\u5229\u4e0b\u8f09\u516c\u4e8b\u5305" }, 
    { "1406"  , "\u7121\u6cd5\u4e0b\u8f09\u516c\u4e8b\u5305." }, 
    { "1421"  , "\u4e0b\u8f09\u516c\u4e8b\u5305\u5931\u6557, \u539f\u56e0\u5982\u4e0b:\n " +
    		        "- LDAP \u4f3a\u670d\u5668\u7121\u6cd5\u4f7f\u7528\n - \u975e SSL \u9023\u63a5\u57e0\u8cc7\u8a0a\u4e0d\u6b63\u78ba\n" +
    		        " - \u8b49\u660e\u8cc7\u6599\u7121\u6548"}, 
    { "1407"  , "\u8a18\u61b6\u9ad4\u4e2d\u5df2\u7d93\u6709\u958b\u555f\u7684\u516c\u4e8b\u5305.\n\n\u8981\u8986\u5beb\u70ba\u4e0b" + 
    		        "\u8f09\u7684\u516c\u4e8b\u5305?"}, 
    { "1416"  , "\u958b\u555f\u4e0b\u8f09\u7684\u516c\u4e8b\u5305\u5931\u6557"}, 
    { "1688"  , "\u78ba\u5b9a\u8981\u7acb\u5373\u7d50\u675f Oracle Wallet Manager?"}, 
    { "1635"  , "\u8981\u5132\u5b58\u76ee\u524d\u7684\u516c\u4e8b\u5305?"}, 
    { "1636"  , "\u9078\u53d6\u7684\u8def\u5f91\u4e2d\u5df2\u7d93\u6709\u516c\u4e8b\u5305\u5b58\u5728.\n\n\u8981\u8986\u5beb\u73fe\u6709\u7684\u516c\u4e8b\u5305?" }, 
    { "1637"  , "\u5efa\u7acb\u6191\u8b49\u8981\u6c42" },  //Create Certificate Request
    { "1638"  , "\u9032\u968e\u6191\u8b49\u8981\u6c42" },   //Advanced Certificate Request
    { "1639"  , "\u932f\u8aa4\u7684 DN \u683c\u5f0f" },     //Malformed DN
    { "1640"  , "\u8acb\u8f38\u5165\u4f7f\u7528\u8005\u8cc7\u8a0a." },
    { "1641"  , "\u7121\u6cd5\u5efa\u7acb\u6191\u8b49\u8981\u6c42.\n\u8acb\u6aa2\u67e5\u4f7f\u7528\u8005\u8cc7\u8a0a." },
    { "1408"  , "\u8acb\u7531\u5de6\u65b9\u7684\u6a39\u72c0\u7d50\u69cb\u9078\u53d6\u4e00\u500b\u6191\u8b49\u8981\u6c42, \u7136" + 
    		        "\u5f8c\u518d\u8a66\u4e00\u6b21." }, 
    { "1409"  , "\u8acb\u7531\u5de6\u65b9\u7684\u6a39\u72c0\u7d50\u69cb\u9078\u53d6\u4e00\u500b\u6191\u8b49, \u7136\u5f8c" + 
	                "\u518d\u8a66\u4e00\u6b21." }, 
    { "1410"  , "\u78ba\u5b9a\u8981\u79fb\u9664\u6191\u8b49\u8981\u6c42?" },
    { "1411"  , "\u7121\u6cd5\u522a\u9664\u6191\u8b49\u8981\u6c42." },
    { "1412"  , "\u516c\u4e8b\u5305\u532f\u51fa\u932f\u8aa4: \u516c\u4e8b\u5305\u81f3\u5c11\u5fc5\u9808\u8981\u6709\u4e00\u500b\u6191\u8b49\u624d\u80fd\u532f\u51fa." },
    { "1414"  , "\u6191\u8b49\u8981\u6c42\u6709\u5b89\u88dd\u7684\u6191\u8b49\u6642\u5373\u7121\u6cd5\u522a\u9664." },
    { "1642"  , "\u672a\u6b63\u78ba\u8cbc\u4e0a\u6191\u8b49.\n\u8acb\u518d\u8a66\u4e00\u6b21." },
    { "1643"  , "\u532f\u5165\u6191\u8b49" },
    { "1644"  , "\u5df2\u9806\u5229\u532f\u5165\u60a8\u7684\u6191\u8b49." },
    { "1645"  , "\u5b89\u88dd\u4f7f\u7528\u8005\u6191\u8b49\u5931\u6557.\n" + 
    		       "\u53ef\u80fd\u7684\u932f\u8aa4:\n" +
    	               "- \u8f38\u5165\u4e0d\u662f\u6709\u6548\u7684\u6191\u8b49.\n" +        		
    		       "- \u627e\u4e0d\u5230\u76f8\u7b26\u7684\u6191\u8b49\u8981\u6c42.\n" +
    		       "- \u627e\u4e0d\u5230\u6191\u8b49\u93c8\u6240\u9700\u7684 CA \u6191\u8b49. \u8acb\u5148\u5b89\u88dd CA \u6191\u8b49.\n" +
    	               "- \u4f7f\u7528\u8005\u6191\u8b49\u5df2\u7d93\u5b89\u88dd\u5230\u516c\u4e8b\u5305\u4e2d."
    	              }, 
    { "1693"  , "\u532f\u5165\u4f7f\u7528\u8005\u6191\u8b49\u5931\u6557, \u56e0\u70ba CA \u6191\u8b49\u4e0d\u5b58\u5728.\n" + 
    		        "\u8981\u7acb\u5373\u532f\u5165 CA \u6191\u8b49?"}, 
    { "1646"  , "\u532f\u5165\u4fe1\u4efb\u6191\u8b49" },
    { "1647"  , "\u5b89\u88dd\u4fe1\u4efb\u6191\u8b49\u5931\u6557.\n" + 
    	            "\u53ef\u80fd\u7684\u932f\u8aa4:\n" +
    	            "- \u7121\u6cd5\u5b89\u88dd\u90e8\u5206\u4fe1\u4efb\u6191\u8b49\n" +
    	            "- \u4fe1\u4efb\u6191\u8b49\u5df2\u7d93\u5728\u516c\u4e8b\u5305\u4e2d"
	               }, 
    { "1648"  , "\u5df2\u9806\u5229\u5c07\u4fe1\u4efb\u6191\u8b49\u532f\u5165\u516c\u4e8b\u5305\u4e2d." }, 
    { "1649"  , "\u8acb\u7531\u5de6\u65b9\u7684\u6a39\u72c0\u7d50\u69cb\u9078\u53d6\u4fe1\u4efb\u6191\u8b49, \u7136\u5f8c\u518d" + 
    		        "\u8a66\u4e00\u6b21." }, 
    { "1650"  , "\u78ba\u5b9a\u8981\u79fb\u9664\u4f7f\u7528\u8005\u6191\u8b49?" },
    { "1651"  , "\u7121\u6cd5\u522a\u9664\u4f7f\u7528\u8005\u6191\u8b49." }, 
    { "1652"  , "\u8b66\u544a: \u5982\u679c\u5c07\u6b64\u4fe1\u4efb\u6191\u8b49\u79fb\u9664, \u5c31\u7121\u6cd5\u518d" + 
    		        "\u9a57\u8b49\u4f7f\u7528\u6b64\u4fe1\u4efb\u6191\u8b49\u7c3d\u7f72\u7684\u6191\u8b49.\n\n" +
    		        "\u4ecd\u7136\u8981\u79fb\u9664\u4fe1\u4efb\u6191\u8b49?" }, 
    { "1653"  , "\u7121\u6cd5\u522a\u9664\u9078\u53d6\u7684\u4fe1\u4efb\u6191\u8b49.\n" +
    		        "\u6b64\u4fe1\u4efb\u6191\u8b49\u53ef\u80fd\u662f\u6191\u8b49\u93c8\u7684\u4e00\u90e8\u5206, \u56e0\u6b64\u5fc5\u9808" +
    		        "\u5148\u79fb\u9664\u76f8\u4f9d\u7684\u4f7f\u7528\u8005\u6191\u8b49\u5f8c, \u624d\u80fd\u5c07\u5176\u79fb\u9664." }, 
    { "1654"  , "\u532f\u51fa\u4f7f\u7528\u8005\u6191\u8b49" },
    { "1655"  , "\u5df2\u9806\u5229\u5c07\u4f7f\u7528\u8005\u6191\u8b49\u532f\u51fa\u81f3: " }, 
    { "1656"  , "\u532f\u51fa\u4f7f\u7528\u8005\u6191\u8b49\u6642\u767c\u751f\u932f\u8aa4." }, 
    { "1657"  , "\u532f\u51fa\u6191\u8b49\u8981\u6c42" },
    { "1658"  , "\u5df2\u9806\u5229\u5c07\u6191\u8b49\u8981\u6c42\u532f\u51fa\u81f3: " }, 
    { "1659"  , "\u532f\u51fa\u4f7f\u7528\u8005\u6191\u8b49\u8981\u6c42\u6642\u767c\u751f\u932f\u8aa4." }, 
    { "1660"  , "\u532f\u51fa\u4efb\u4fe1\u6191\u8b49" },    
    { "1661"  , "\u5df2\u9806\u5229\u5c07\u4fe1\u4efb\u6191\u8b49\u532f\u51fa\u81f3: " }, 
    { "1662"  , "\u532f\u51fa\u9078\u53d6\u7684\u4fe1\u4efb\u6191\u8b49\u6642\u767c\u751f\u932f\u8aa4." },
    { "1689"  , "\u532f\u51fa\u6240\u6709\u4fe1\u4efb\u6191\u8b49" },
    { "1690"  , "\u5df2\u9806\u5229\u5c07\u6240\u6709\u4fe1\u4efb\u6191\u8b49\u532f\u51fa\u81f3: " }, 
    { "1691"  , "\u532f\u51fa\u4fe1\u4efb\u6191\u8b49\u6642\u767c\u751f\u932f\u8aa4." }, 
    { "1694"  , "\u532f\u51fa\u516c\u4e8b\u5305" },
    { "1695"  , "\u5df2\u9806\u5229\u532f\u51fa\u516c\u4e8b\u5305." },
    { "1697"  , "\u532f\u51fa\u516c\u4e8b\u5305\u6642\u767c\u751f\u932f\u8aa4." },
    { "1663"  , "\u5df2\u4f7f\u7528\u6700\u65b0\u7684\u300c\u4f01\u696d\u4fe1\u4efb\u6191\u8b49\u300d\u91cd\u65b0\u6574\u7406" + 
    		       "\u60a8\u7684\u516c\u4e8b\u5305" }, 
    { "1664"  , "\u8b66\u544a: \u5982\u679c\u5c07\u300c\u4f01\u696d\u4fe1\u4efb\u6191\u8b49\u6e05\u55ae\u300d\u79fb\u9664, " + 
    		        "\u5c31\u7121\u6cd5\u518d\u9a57\u8b49\u4f7f\u7528\u300c\u4f01\u696d\u4fe1\u4efb\u6191\u8b49\u300d\u7c3d\u7f72\u7684" + 
    		        "\u6191\u8b49." }, 
       { "1665"  , "\u9078\u53d6\u76ee\u9304" },
       { "1666"  , "Oracle Wallet Manager" },
       { "1667"  , "\u91d1\u9470\u5927\u5c0f" },
       { "1668"  , "\u5230\u671f\u65e5" },
       { "1669"  , "\u6b63\u5728\u555f\u52d5\u61c9\u7528\u7a0b\u5f0f ..." },
       { "1670"  , "\u7248\u6b0a\u6240\u6709 (c) {0}, {1}, Oracle \u548c (\u6216) \u5176\u95dc\u4fc2\u6a5f\u69cb." + 
    	   		       " \u4fdd\u7559\u4e00\u5207\u6b0a\u5229." }, 
       { "1692"  , "\u5df2\u9054\u91cd\u8a66\u5617\u8a66\u6b21\u6578\u9650\u5236.\n\u8acb\u7a0d\u5f8c\u518d\u8a66." },
       
       { "1591R", "\u60a8\u7684\u9810\u8a2d\u516c\u4e8b\u5305 Windows \u767b\u9304\u4f4d\u7f6e\u4e0d\u5b58\u5728." + "\n" +
       		       "\u8981\u7acb\u5373\u5efa\u7acb?" },		//Your default wallets Windows Registry location does not exist. Do you want to create it now?
       { "1592R", "\u7121\u6cd5\u5efa\u7acb\u7cfb\u7d71\u9810\u8a2d\u7684\u516c\u4e8b\u5305 Windows \u767b\u9304\u4f4d\u7f6e. \u8acb\u6d3d\u8a62\u60a8\u7684" +
                              "\u300cOracle \u7cfb\u7d71\u7ba1\u7406\u54e1\u300d.\n" +
		                  "\u60a8\u53ef\u4ee5\u7e7c\u7e8c\u4e26\u5efa\u7acb\u516c\u4e8b\u5305, \u4f46\u662f\u5fc5\u9808\u5c07\u5b83\u5132\u5b58" +
		                  "\u5728\u5176\u4ed6\u4f4d\u7f6e." + "\n\n" +
		                  "\u8981\u7e7c\u7e8c?" },
		{ "1600R", "\u60a8\u7684\u9810\u8a2d\u516c\u4e8b\u5305 Windows \u767b\u9304\u4f4d\u7f6e\u4e0d\u5b58\u5728.\n\u8981\u7e7c\u7e8c?" }, //Your default wallets Windows Registry location does not exist. \nDo you want to continue?
		{ "1800R", "\u7121\u6cd5\u5efa\u7acb\u9810\u8a2d\u7684 Windows \u767b\u9304\u4f4d\u7f6e. \u8acb\u6d3d\u8a62\u60a8\u7684\u300cOracle " + 
				         "\u7cfb\u7d71\u7ba1\u7406\u54e1\u300d." }, //Unable to create the default Windows Registry location. Contact your Oracle System Administrator.
		{ "1665R", "\u9078\u53d6 Windows \u767b\u9304\u4f4d\u7f6e" },  
		{ "1801", "Windows \u767b\u9304\u4f4d\u7f6e:" }, 													//Windows Registry Location: 
		{ "1803", "\u8f38\u5165\u767b\u9304\u4f4d\u7f6e\u540d\u7a31: " }, //Enter Registry Key Name
		{ "1802", "\u5f9e\u4ee5\u4e0b\u9078\u64c7\u4e00\u500b Windows \u767b\u9304\u4f4d\u7f6e \n\\\\HKEY_CURRENT_USERS" + 
				        "\\SOFTWARE\\ORACLE\\WALLETS" }, //Select A Wallets Registry Location
		{ "1804", "\u4f7f\u7528 Windows \u767b\u9304(&R)" },
		{ "1805", "\u5df2\u555f\u7528\u4f7f\u7528 Windows \u767b\u9304" }, 
		{ "1806", "\u5df2\u505c\u7528\u4f7f\u7528 Windows \u767b\u9304" }, 
		{ "1807", "\u767b\u9304\u6a5f\u78bc \"" }, 
		{ "1808", "\" \u4e0d\u5b58\u5728\u65bc Windows \u767b\u9304\u4f4d\u7f6e \"\\\\HKEY_CURRENT_USERS" + 
				        "\\SOFTWARE\\ORACLE\\WALLETS\". \u8981\u7acb\u5373\u5efa\u7acb?" }, //does not exist within the Windows Registry location
		{ "1809", "\u7121\u6cd5\u5efa\u7acb\u767b\u9304\u6a5f\u78bc \"" }, 
		{ "1810", "\", \u5728 Windows \u767b\u9304\u4f4d\u7f6e \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE" + 
				        "\\WALLETS\"" }, //could not be created within the Windows Registry location
		{ "1811", "\" \u4e0d\u5b58\u5728\u65bc Windows \u767b\u9304\u4f4d\u7f6e \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\"
				    + "ORACLE\\WALLETS\"" }, //does not exist within the Windows Registry location
		{ "1613R", "\u5df2\u9806\u5229\u5c07\u516c\u4e8b\u5305\u5132\u5b58\u81f3\u53f3\u5217\u7684 Windows \u767b\u9304" + 
				         "\u4f4d\u7f6e: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" }, //Successfully saved the wallet into the Windows Registry Entry:
		{ "1614R", "\u7121\u6cd5\u5c07\u516c\u4e8b\u5305\u5132\u5b58\u81f3\u53f3\u5217\u7684 Windows \u767b\u9304\u4f4d" + 
				         "\u7f6e: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" }, //Cannot save the wallet into the Windows Registry location:
		{ "1609R", "\u5df2\u9806\u5229\u5c07\u516c\u4e8b\u5305\u5132\u5b58\u81f3 Windows \u767b\u9304\u7cfb\u7d71\u9810" +
				         "\u8a2d\u4f4d\u7f6e" }, //Successfully saved the wallet into the Windows Registry default location.
		{ "1612R", "\u7121\u6cd5\u5c07\u516c\u4e8b\u5305\u5132\u5b58\u81f3 Windows \u767b\u9304\u9810\u8a2d\u4f4d" + 
				         "\u7f6e.\n\u60a8\u53ef\u4ee5\u5c07\u6b64\u516c\u4e8b\u5305\u5132\u5b58\u81f3\u5176\u4ed6\u4f4d\u7f6e, \u4f46\u90e8\u4efd\u61c9" +
				         "\u7528\u7a0b\u5f0f\u53ef\u80fd\u6703\u56e0\u6b64\u516c\u4e8b\u5305\u4e0d\u662f\u5132\u5b58\u5728 Windows \u767b\u9304\u9810\u8a2d" +
				         "\u4f4d\u7f6e\u800c\u7121\u6cd5\u6b63\u5e38\u4f5c\u696d.\n\u8981\u5c07\u516c\u4e8b\u5305\u5132\u5b58\u81f3\u5176\u4ed6\u4f4d\u7f6e?" },
		{ "1618R", "\u7121\u6cd5\u5c07 SSO \u516c\u4e8b\u5305\u5132\u5b58\u81f3: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" }, //Wallet not saved
		{ "1619R", "\u5df2\u9806\u5229\u5c07 SSO \u516c\u4e8b\u5305\u5132\u5b58\u81f3: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" }, //Wallet was saved
		{ "1814", "\u5bc6\u78bc\u5132\u5b58 (Secret Store)" },  //Secret Store
		{ "1815", "\u5bc6\u78bc\u5132\u5b58 (Secret Store) \u9805\u76ee" }, 
		{ "1816", "\u516c\u4e8b\u5305\u985e\u578b:" }, //Wallet Type:
		{ "1817", "\u6a19\u6e96" }, //Standard
		{ "1818", "PKCS11" },
		{ "1819", "PKCS11 \u7a0b\u5f0f\u5eab\u6a94\u6848\u540d\u7a31: " }, //PKCS11 Library File
		{ "1820", "SmartCard \u5bc6\u78bc: " },  //enter smartcard
		{ "1821", "\u9078\u53d6 PKCS11 \u7a0b\u5f0f\u5eab: " }, //select a PKCS11 library
		{ "1822", "PKCS11 \u8cc7\u8a0a" },
		{ "1823", "\u7121\u6cd5\u5b58\u53d6 SmartCard \u8cc7\u8a0a. \u8acb\u6aa2\u67e5 SmartCard \u548c\u5bc6\u78bc." }, //check smart card
		{ "1824", "\u7a0b\u5f0f\u5eab\u540d\u7a31\u4e0d\u6b63\u78ba, \u6216\u7a0b\u5f0f\u5eab\u7121\u6cd5\u8207\u786c\u9ad4\u5361\u4e00" + "\u8d77\u4f7f\u7528." }, 
		{ "1825", "\u627e\u4e0d\u5230\u5177\u53f3\u5217\u8a18\u865f\u7684\u5361: " }, //card with label not found
		{ "1833", "\u767c\u751f\u4e0d\u660e\u7684\u932f\u8aa4." }, //error
		{ "1826", "NCIPHER" },
		{ "1827", "/opt/nfast/toolkits/pkcs11/libcknfast.so" },
		{ "1828", "\u9078\u53d6\u786c\u9ad4\u5ee0\u5546:" }, //vendor:
		{ "1829", "\u8a18\u865f\u6a19\u7c64:" }, //Token Label:
		{ "1830", "\u78ba\u8a8d\u5bc6\u78bc" }, //confirm password
		{ "1831", "\u5176\u4ed6" }, //Other
		{ "1832", "" }, //PKCS11 Library
		{ "1834", "\u8f49\u63db ..." }, //Convert
		{ "1835", "\u6a19\u6e96\u516c\u4e8b\u5305" }, //Standard Wallet
		{ "1836", "\u5c07\u60a8\u7684 Oracle Wallet \u8f49\u63db\u6210\u5c07\u79c1\u5bc6\u91d1\u9470\u5132\u5b58\u5728\u667a\u6167\u5361" + "\u800c\u975e\u78c1\u789f:\n" +
						 "1. \u5c07\u5df2\u8d77\u59cb\u7684\u667a\u6167\u5361\u63d2\u5165\u60a8\u7684\u8b80\u53d6\u88dd\u7f6e.\n" +
						 "2. \u6309\u4e00\u4e0b\u300c\u8f49\u63db...\u300d.\n"
					}, //Convert your Oracle Wallet to a wallet whose private key is stored in a smart card instead of on disk
	    { "1837", "\u516c\u4e8b\u5305\u8f49\u63db\u5931\u6557." }, //Wallet Conversion Failure 
	    
      {"last entry, unused", ""}

  };


  /**
   * This is the only hook ListResourceBundle needs. The base class calls it lazily, when a bundle
   * instance first resolves a key or lists its keys, and copies the rows into its own lookup map.
   * Any key missing here falls through to the parent bundle that ResourceBundle.getBundle chains
   * in for a broader locale. If no bundle in the chain has the key, getString throws
   * MissingResourceException. Keys with suffixes, such as 1050K and 1591R, are separate entries
   * from the plain 1050 and 1591, and callers must ask for the suffixed form to get them.
   */
  public Object[][] getContents() {
    // The returned value is the static array itself, not a copy. Its final modifier fixes only the
    // reference, so code in the same package could still overwrite rows. Such edits reach a bundle
    // instance only if they happen before that instance builds its map, because later lookups read
    // the map and never read the array again. Escapes in the rows decode at compile time. For
    // example, "\\\\HKEY_CURRENT_USERS\\SOFTWARE" becomes two backslashes, the name, one backslash
    // and SOFTWARE. Likewise \" yields a lone double quote, as at the end of 1807 and the start of
    // 1808.
    return contents;
  }
}
