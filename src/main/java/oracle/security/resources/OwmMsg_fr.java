/*
 * Supplies French user-interface text for a wallet and certificate manager as a
 * java.util.ListResourceBundle, a static table of string keys paired with translated strings.
 * ResourceBundle calls getContents, which hands back that table, and the base class turns the
 * pairs into a key-to-value map that it keeps for later getString or getObject calls. The _fr
 * ending of the class name is what lets ResourceBundle.getBundle pick it for a French locale under
 * the base name oracle.security.resources.OwmMsg. Keys not found here are looked up along the
 * parent bundle chain. Nothing here formats the text, so placeholders such as {0} and {1} come
 * back as written.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates bundle classes by reflection, so the class has to stay public
 * with a public no-argument constructor. The implicit default constructor meets that need, and
 * adding a constructor with parameters but no no-argument one would stop the locale lookup from
 * creating it.
 */
public class OwmMsg_fr extends ListResourceBundle implements OwmMsgID
{
  static final Object[][] messages = 
      {
        { "1000", "Oracle Database {0} ({1}) Production"},
        { "1013", "Non disponible"},
        { "1010", "D\u00e9sol\u00e9 ! \nNon impl\u00e9ment\u00e9 dans cette version."},
        { "1011", "\nR\u00e9essayer ?"},
        { "1001", "OK"},
        { "1002", "Annuler"},
        { "1003", "Parcourir..."},
        { "1004", "Aide"},
        { "1005", "Appliquer"},
        { "1006", "R\u00e9essayer"},
        { "1007", "Copier"},
        { "1008", "Coller"},
        { "1012", "Source"},
        { "1014", "Emplacement du portefeuille (wallet)"},
        { "1015", "Nom utilisateur :"},
        { "1016", "Un mot de passe doit :\n* comporter 8 caract\u00e8res au moins,\n* contenir des lettres,\n* contenir des chiffres ou des caract\u00e8res sp\u00e9ciaux.\n"},
        { "1017", "Mot de passe du portefeuille (wallet) :"},
        { "1018", "Confirmer le mot de passe :"},
        { "1021", "Avertissement : la suppression d'un portefeuille (wallet) entra\u00eene la perte de tous les certificats utilisateur"+'\n'+" ou certificats s\u00e9curis\u00e9s de ce portefeuille." }, 
        { "1026", "Ancien mot de passe du portefeuille (wallet) :"},
        { "1027", "Nouveau mot de passe du portefeuille (wallet) :"},
        { "1028", "Confirmer mot de passe du portefeuille (wallet) :"},
        { "1031", "En fournissant le mot de passe et en choisissant OK, vous permettez au syst\u00e8me de mettre en oeuvre dans plusieurs applications vos informations de s\u00e9curit\u00e9 (identification et connexion), encapsul\u00e9es dans le portefeuille (wallet). La fonction reste active tant que vous ne vous d\u00e9connectez pas."},
        { "1032", "Copie locale"},
        { "1033", "Service d'annuaire"},
        { "1034", "Nom distinctif (DN) :"},
        { "1035", "Modifier le mot de passe..."},
        { "1036", " Source du portefeuille (wallet) " },
        { "1037", "Nom de connexion d'entreprise :"},
        { "1041", "Entrez les informations suivantes pour cr\u00e9er une identit\u00e9." }, 
        { "1042", "Nom commun : " },
        { "1043", "Unit\u00e9 organisationnelle : " },
        { "1686", "Organisation : " },
        { "1687", "Localit\u00e9/Ville : " },
        { "1044", "D\u00e9partement/Province : " },
        { "1045", "Pays :" },
        { "1046", "Taille de cl\u00e9 : " },
        { "1047", "512" },
        { "1048", "768" },
        { "1049", "1024" },
        { "1050K", "2048" },
        { "1051K", "3072" },
        { "1052K", "4096" },
        { "1050", "bits" },
        { "1040", "Avanc\u00e9" },
        { "1051", "Choisissez l'une des m\u00e9thodes suivantes pour ajouter le certificat \u00e0 votre portefeuille (wallet) :" },
        { "1052", "Coller le certificat" },
        { "1053", "S\u00e9lectionner un fichier contenant le certificat"},
        { "1054", "Collez un certificat au format BASE64 ci-apr\u00e8s." },
        { "1055", "Le nom utilisateur figurant sur le certificat ne correspond pas \u00e0 celui qui est inscrit sur la demande de certificat. Assurez-vous que ce nom utilisateur est correct."},
        { "1056", "Nom de certificat s\u00e9curis\u00e9 : " }, 
        { "1057", "Num\u00e9ro de s\u00e9rie : " }, 
        { "1058", "Date d'expiration : " }, 
        { "1059", "Afin de contr\u00f4ler le certificat s\u00e9curis\u00e9, collez l'empreinte de certificat s\u00e9curis\u00e9 que vous avez obtenue de cette autorit\u00e9 de certification." },
        { "1061", "Choisissez un r\u00e9pertoire du syst\u00e8me de fichiers pour y enregistrer le certificat." }, 
        { "1062", "R\u00e9pertoire du syst\u00e8me de fichiers :" },
        { "1063", "Entrez le nom de fichier : "}, 
        { "1066", "Version : "}, 
        { "1067", "Nom du sujet : "}, 
        { "1068", "Nom de l'\u00e9metteur : "}, 
        { "1069", "Type de cl\u00e9 : "}, 
        { "1071", "Identit\u00e9 demand\u00e9e : "}, 
        { "1076", "Un portefeuille (wallet) existe d\u00e9j\u00e0 \u00e0 cet emplacement. Voulez-vous :"},
        { "1077", "Remplacer l'ancien portefeuille (wallet) en totalit\u00e9"},
        { "1078", "Remplacer l'ancien portefeuille (wallet) mais r\u00e9utiliser ses certificats s\u00e9curis\u00e9s"},
        { "1081",
          "Une demande de certificat a \u00e9t\u00e9 cr\u00e9\u00e9e.\n" + '\n' +
          "Soumettez-la \u00e0 une autorit\u00e9 de certification. Vous pouvez utiliser " +
          "l'option Exporter la demande de certificat pour l'exporter dans un fichier." 
        }, 
        { "1086", "Il n'existe aucun certificat en ce moment.\n" + 
          "Cr\u00e9ez une demande de certificat \u00e0 l'aide de l'option Cr\u00e9er une demande " +
          "de certificat, en cliquant avec le bouton droit de la souris sur le dossier " +
          "Certificat ou en s\u00e9lectionnant cette option dans le menu Op\u00e9rations." 
        },
        { "1082",      "Nom distinctif (DN) :" }, 
        { "1083",      "Taille de cl\u00e9 (bits) :" },
        { "1091",       "Identit\u00e9 demand\u00e9e :" },
        { "1092", "Demande de certificat :" }, 
        { "1096",      "Nom de la liste de certificats s\u00e9curis\u00e9s d'entreprise :" }, 
        { "1097", "Emetteur de la liste de certificats s\u00e9curis\u00e9s d'entreprise :" }, 
        { "1098",      "Date d'\u00e9mission :" }, 
        { "1099", "Empreinte de la liste de certificats s\u00e9curis\u00e9s d'entreprise :" }, 
        { "1100",  "Liste de certificats s\u00e9curis\u00e9s d'entreprise :" }, 
        { "1101",  "Identit\u00e9 du certificat s\u00e9curis\u00e9 d'entreprise" }, 
        { "1102",  "Empreinte de certificat MD5 :" }, 
        { "1103",  "Empreinte de certificat SHA1 :" },            
        { "1104", "Syntaxe de cl\u00e9 : " }, 
        { "1413",   "Aucun" },
        { "1303",    "SSL" },
        { "1304",    "S/MIME SIGNATURE" },
        { "1305",    "S/MIME ENCRYPTION" },
        { "1306",    "CODE SIGNING" },
        { "1419",    "CA CERT SIGNING" },
        { "1420",    "," },

        { "1106",      
          "La d\u00e9finition de l'emplacement du portefeuille (wallet) n'est " +
          "pas coh\u00e9rente sur plusieurs appels \u00e0 Oracle Wallet Manager." }, 
        { "1107", "Nom distinctif (DN) de l'administrateur de certificats s\u00e9curis\u00e9s " +
          "d'entreprise :"
        }, 
        { "1108",
          "Une taille de cl\u00e9 plus importante offre une meilleure s\u00e9curit\u00e9, " +
          "mais risque de ralentir la configuration de la communication."
        }, 
        { "1109", " Taille de cl\u00e9 (bits) : "}, 
        { "1111", "G\u00e9n\u00e9ral"},
        { "1112", "Demande de certificat"},
        { "1113", "Certificat" },
        { "1114", "Renouvellement de certificat"},
        { "1201", "Nom distinctif (DN) utilisateur : "},
        { "1202", "Serveur : "},
        { "1203", "Port : "},
        { "1205", "Port non-SSL : "},
        { "1204",  "Mot de passe de l'annuaire : "},
        { "1500", "Portefeuille (&wallet)\tAlt+W" },
        { "1501", "&Nouveau...\tCtrl+N" },
        { "1502", "&Ouvrir...\tCtrl+O" },
        { "1503", "&Fermer" },
        { "1512", "&Enregistrer\tCtrl+S" },
        { "1516", "Enregistrer dans r\u00e9pertoire par &d\u00e9faut du syst\u00e8me"},      
        { "1513", "Enregistrer &sous..." },
        { "1504", "S&upprimer..." },
        { "1505", "Modifier le mot de &passe..." },
        { "1506", "T\u00e9l\u00e9charger vers le service d'ann&uaire..." },
        { "1507", "T\u00e9l\u00e9charger \u00e0 &partir du service d'annuaire..." },
        { "1508", "&Connexion..." },
        { "1509", "&D\u00e9connexion..." },
        { "1510", "&Pr\u00e9f\u00e9rences...\tCtrl+P" },
        { "1514", "Conne&xion automatique" },
        { "1511", "&Quitter\tAlt+F4" },
        { "1520", "O&p\u00e9rations\tAlt+P" },
        { "1521", "&Cr\u00e9er une demande de certificat..." },
        { "1522", "Importer un certificat &utilisateur..." },
        { "1523", "Impor&ter un certificat s\u00e9curis\u00e9..." },
        { "1524", "R\u00e9g\u00e9n\u00e9rer avec les certificats s\u00e9curis\u00e9s d'entreprise" },
        { "1525", "Enle&ver un certificat s\u00e9curis\u00e9..." },
        { "1530", "Enleve&r un certificat utilisateur..." },
        { "1526", "Enlever une liste de certificats s\u00e9curis\u00e9s d'entreprise..." },
        { "1527", "&Exporter un certificat utilisateur..." },
        { "1528", "Exporter une &demande de certificat..." },
        { "1529", "Exp&orter un certificat s\u00e9curis\u00e9..." },
        { "1685", "Exporter tous les certific&ats s\u00e9curis\u00e9s..." },
        { "1696", "Exporter le portefeuille (&wallet)..." },
        { "1301", "Ajouter une demande de &certificat..." },
        { "1302", "Enle&ver une demande de certificat..." },
        { "1531", "Nouveau..." },
        { "1532", "Ouvrir un portefeuille (wallet)..." },
        { "1533", "Supprimer un portefeuille (wallet)..." },
        { "1534", "Pr\u00e9f\u00e9rences de portefeuille (wallet)" },
        { "1535", "Aide sur Oracle Wallet Manager" },
        { "1536", "Enregistrer le portefeuille (wallet)" },
        { "1551", "Certificat" },
        { "1552", "Certificats s\u00e9curis\u00e9s" },
        { "1553", "Certificats s\u00e9curis\u00e9s d'entreprise" },
        { "1556", "Vide" },
        { "1557",   "Demand\u00e9" },
        { "1558",   "Pr\u00eat" },
        { "1559", "Renouvellement demand\u00e9" },
        { "1560", "Inconnu" },
        { "1561", "Emplacement relatif dans l'arborescence :" },
        { "1562", "Filtre :" },
        { "1566", "Emplacement du portefeuille (wallet)" },
        { "1571", "Certificats" },
        { "1572", "Certificats s\u00e9curis\u00e9s d'entreprise" },
        { "1573", "Certificats s\u00e9curis\u00e9s" },
        { "1581", "Portefeuille (wallet)" },
        { "1582", "Oracle Wallet Manager(TM)\nVersion {0}\n\nCopyright \u00a9  {1}, {2}, Oracle et/ou ses filiales.\nTous droits r\u00e9serv\u00e9s."  },
        { "1586"        , "Oracle Wallet Manager" },
        { "1587"   , "Pour obtenir de l'aide, s\u00e9lectionnez Rubriques d'aide dans le menu Aide" },
        { "1591", 
          "Votre r\u00e9pertoire wallet (r\u00e9pertoire des \u00e9l\u00e9ments " +
          "d'identification et de connexion) par d\u00e9faut n'existe pas.\n" +
          "Souhaitez-vous le cr\u00e9er ?" }, 
        { "1592", 
          "Impossible de cr\u00e9er le r\u00e9pertoire wallet " +
          "(r\u00e9pertoire des \u00e9l\u00e9ments " +
          "d'identification et de connexion) par d\u00e9faut. Contactez l'administrateur syst\u00e8me Oracle.\n" +  
          "Vous pouvez poursuivre et cr\u00e9er un portefeuille (wallet), mais vous devez " +
          "l'enregistrer \u00e0 un autre emplacement.\n" + '\n' + 
          "Voulez-vous quand m\u00eame continuer ?" }, 
        {  "1595", "Nouveau portefeuille (wallet)" }, 
        {  "1596", "Un mot de passe est requis." }, 
        {  "1597", "Les mots de passe ne concordent pas." }, 
        {  "1699", "Les ancien et nouveau mots de passe doivent \u00eatre diff\u00e9rents." },
        {  "1598", "Echec de la cr\u00e9ation du portefeuille (wallet)." }, 
        {  "1599", "Un nouveau portefeuille (wallet) vide a \u00e9t\u00e9 cr\u00e9\u00e9." + '\n' + 
          "Voulez-vous cr\u00e9er une demande de certificat maintenant ?" }, 
        {  "1601", "Ouvrir un portefeuille (wallet)" }, 
        {  "1600", 
              "Le r\u00e9pertoire wallet " + 
              "(r\u00e9pertoire des \u00e9l\u00e9ments " +
              "d'identification et de connexion) par d\u00e9faut n'existe pas.\n" + 
              "Voulez-vous continuer ?" },
        { "1415", 
          "Un mot de passe doit comporter au moins 8 caract\u00e8res " +
          "(lettres combin\u00e9es \u00e0 des chiffres ou \u00e0 des caract\u00e8res sp\u00e9ciaux)."},   
        { "1602", 
          "Le portefeuille (wallet) est introuvable sur le chemin " +
          "d'acc\u00e8s indiqu\u00e9 ou ne peut pas \u00eatre lu" }, 
        { "1603", "Mot de passe du portefeuille (wallet) : " }, 
        { "1604", "Le mot de passe est incorrect." }, 
        { "1627", "L'ancien mot de passe est incorrect." }, 
        { "1605", "Le portefeuille (wallet) a \u00e9t\u00e9 ouvert." }, 
        { "1606", "Le portefeuille (wallet) en cours est ferm\u00e9." }, 
        { "1608", "Le portefeuille (wallet) est vide et ne peut pas \u00eatre enregistr\u00e9." }, 
        { "1607", 
          "Un portefeuille (wallet) existe d\u00e9j\u00e0 \u00e0 l'emplacement s\u00e9lectionn\u00e9.\n" + '\n' + 
          "Voulez-vous l'\u00e9craser ?" },
        { "1608", "Le portefeuille (wallet) est vide et ne peut pas \u00eatre enregistr\u00e9." }, 
        { "1609", "Le portefeuille (wallet) a \u00e9t\u00e9 enregistr\u00e9 \u00e0 l'emplacement par d\u00e9faut du syst\u00e8me." }, 
        { "1610",
          "Impossible d'enregistrer le portefeuille (wallet) \u00e0 l'emplacement par d\u00e9faut du syst\u00e8me :\n"
        }, 
        { "1611", "\nV\u00e9rifiez le chemin par d\u00e9faut du syst\u00e8me."}, 
        { "1612", 
          "Echec de l'enregistrement du portefeuille (wallet) \u00e0 " + 
          "l'emplacement par d\u00e9faut.\n" + 
          " Vous pouvez l'enregistrer \u00e0 un autre emplacement, mais il se peut que " + 
          "certaines applications ne fonctionnent pas correctement si vous n'enregistrez " + 
          "pas ce portefeuille (wallet) dans l'emplacement par d\u00e9faut.\n" + 
          "Voulez-vous effectuer l'enregistrement \u00e0 un autre emplacement ?"  }, 
        { "1613", "Le portefeuille (wallet) a \u00e9t\u00e9 enregistr\u00e9 dans : " }, 
        { "1614", "Impossible d'enregistrer le portefeuille (wallet) dans : " }, 
        { "1615", 
          "Un portefeuille (wallet) existe d\u00e9j\u00e0 \u00e0 l'emplacement s\u00e9lectionn\u00e9.\n" + '\n' + 
          "Voulez-vous l'\u00e9craser ?" },
        { "1800", 
          "Impossible de cr\u00e9er le r\u00e9pertoire par d\u00e9faut du syst\u00e8me. Contactez l'administrateur syst\u00e8me Oracle." }, 
        { "1616", "Connexion automatique activ\u00e9e" },
        { "1617", "Connexion automatique d\u00e9sactiv\u00e9e" },
        { "1618", "Echec de l'enregistrement du portefeuille (wallet) SSO dans : " }, 
        { "1698", 
           "Echec de l'enregistrement du portefeuille (wallet) SSO." + '\n' + 
           " Enregistrez le portefeuille, puis essayez d'effectuer une connexion automatique." 
        }, 
        { "1619",  "Le portefeuille (wallet) SSO a \u00e9t\u00e9 enregistr\u00e9 dans : " }, 
        { "1620", "Impossible de d\u00e9sactiver la connexion automatique." }, 
        { "1621", "Aucun portefeuille (wallet) trouv\u00e9 \u00e0 cet emplacement :" }, 
        { "1632", "L'emplacement du portefeuille (wallet) n'a pas \u00e9t\u00e9 indiqu\u00e9." }, 
        { "1622", "Supprimer le portefeuille (wallet)" }, 
        { "1623", "Mot de passe non valide." }, 
        { "1624", "Portefeuille (wallet) supprim\u00e9" }, 
        { "1625", "Impossible de supprimer le portefeuille (wallet)." }, 
        { "1626", "Modifier le mot de passe du portefeuille (wallet)" }, 
        { "1628", "Le mot de passe du portefeuille (wallet) a \u00e9t\u00e9 modifi\u00e9." }, 
        { "1629", "T\u00e9l\u00e9charger le portefeuille (wallet) vers le service d'annuaire" }, 
        { "1630", "Mot de passe du portefeuille (wallet) : " }, 
        { "1631", "T\u00e9l\u00e9charger le portefeuille (wallet) \u00e0 partir du service d'annuaire en mode non-SSL" }, 
        { "1037", "Nom de connexion d'entreprise"},
        { "1633", 
          "Si vous vous d\u00e9connectez, vos applications ne pourront plus utiliser automatiquement les informations de s\u00e9curit\u00e9 " +
          "(identification et connexion). Ainsi, votre application demandera un nom " +
          "utilisateur et un mot de passe pour s'ex\u00e9cuter.\n" + '\n' + 
          "Voulez-vous vous d\u00e9connecter ?" },
        { "1634", "G\u00e9n\u00e9ral"},
        { "1401", "Le portefeuille (wallet) a \u00e9t\u00e9 t\u00e9l\u00e9charg\u00e9 vers l'annuaire." }, 
        { "1402", "Echec du t\u00e9l\u00e9chargement du portefeuille (wallet)." }, 
        { "1403", 
          "Le portefeuille (wallet) doit \u00eatre enregistr\u00e9 avant son t\u00e9l\u00e9chargement. \n" + '\n' + 
          "Voulez-vous l'enregistrer ?" }, 
        { "1404", "Au moins une entr\u00e9e a une valeur NULL." }, 
        { "1417", "T\u00e9l\u00e9chargement du portefeuille (wallet) en mode SSL" }, 
        { "1418", "T\u00e9l\u00e9chargement du portefeuille (wallet) en mode non-SSL" }, 
        { "1405", "Le portefeuille (wallet) a \u00e9t\u00e9 t\u00e9l\u00e9charg\u00e9 sur votre poste." },         
        { "1406", "Impossible de t\u00e9l\u00e9charger le portefeuille (wallet)." }, 
        { "1421", 
            "Echec du t\u00e9l\u00e9chargement du portefeuille (wallet) pour les raisons suivantes :\n" + 
            " - Serveur LDAP indisponible\n" + 
            " - Infos du port non-SSL incorrectes\n" + 
            " - Informations d'identification et de connexion non valides" }, 
        { "1407", 
          "Un portefeuille (wallet) ouvert existe d\u00e9j\u00e0 en m\u00e9moire. \n" + '\n' + 
          "Voulez-vous le remplacer par le portefeuille (wallet) t\u00e9l\u00e9charg\u00e9 ?"},
        { "1416", "Echec de l'ouverture du portefeuille (wallet) t\u00e9l\u00e9charg\u00e9."  },                                    
        { "1688", "Voulez-vous quitter Oracle Wallet Manager maintenant ?" }, 
        { "1635", "Voulez-vous enregistrer le portefeuille (wallet) en cours ?" }, 
        { "1636",   
          "Un portefeuille (wallet) existe d\u00e9j\u00e0 dans le chemin s\u00e9lectionn\u00e9.\n" + '\n' +
          "Voulez-vous l'\u00e9craser ?"
        }, 
        { "1637", "Cr\u00e9er une demande de certificat" }, 
        { "1638", "Demande de certificat avanc\u00e9e" }, 
        { "1639", "Format de nom distinctif (DN) incorrect." }, 
        { "1640", "Entrez des informations sur l'utilisateur." }, 
        { "1641", 
          "Impossible de cr\u00e9er la demande de certificat.\nV\u00e9rifiez les informations sur l'utilisateur." }, 
        { "1408", "S\u00e9lectionnez une demande de certificat dans l'arborescence de gauche et r\u00e9essayez." }, 
        { "1409", "S\u00e9lectionnez un certificat dans l'arborescence de gauche et r\u00e9essayez." }, 
        { "1410", "Voulez-vous supprimer la demande de certificat ?" }, 
        { "1411", "Impossible de supprimer la demande de certificat." }, 
        { "1412", 
          "Erreur d'export du portefeuille (wallet) : le portefeuille doit comporter au moins un certificat " +
          "\u00e0 exporter."
        }, 
        { "1414", 
          "Une demande de certificat ne peut pas \u00eatre supprim\u00e9e lorsque le certificat est install\u00e9." 
        }, 
        { "1642", "Le certificat est mal coll\u00e9.\nRecommencez." }, 
        { "1643", "Importer un certificat" }, 
        { "1644", "Votre certificat a \u00e9t\u00e9 import\u00e9." }, 
        { "1645", 
          "Echec de l'installation du certificat utilisateur.\n" +
          "Erreurs possibles :\n" + 
          "- L'entr\u00e9e ne correspond pas \u00e0 un certificat valide.\n" +   
          "- La demande de certificat correspondante est introuvable.\n" + 
          "- Le certificat d'autorit\u00e9 de certification n\u00e9cessaire \u00e0 la cha\u00eene de certification est introuvable. " + 
          "Installez-le d'abord.\n" + 
          "- Le certificat utilisateur est d\u00e9j\u00e0 install\u00e9 dans le portefeuille (wallet)"
        }, 
        { "1693", 
          "Echec de l'import du certificat utilisateur : le certificat de l'autorit\u00e9 de certification n'existe pas.\n" + 
          "Voulez-vous importer un certificat d'autorit\u00e9 de certification maintenant ?"
        }, 
        { "1646", "Importer un certificat s\u00e9curis\u00e9" }, 
        { "1647", 
          "Echec de l'installation du certificat s\u00e9curis\u00e9.\n" +
          "Erreurs possibles :\n" + 
          "- Impossible d'installer certains certificats s\u00e9curis\u00e9s\n" + 
          "- Le certificat s\u00e9curis\u00e9 figure d\u00e9j\u00e0 dans le portefeuille (wallet)"
         },         
        { "1648", "Le certificat s\u00e9curis\u00e9 a \u00e9t\u00e9 import\u00e9 dans le portefeuille (wallet)." }, 
        { "1649", "S\u00e9lectionnez un certificat s\u00e9curis\u00e9 dans l'arborescence de gauche et r\u00e9essayez." }, 
        { "1650", "Voulez-vous enlever le certificat utilisateur ?" }, 
        { "1651", "Impossible de supprimer le certificat utilisateur." }, 
        { "1652", 
          "Avertissement : si vous enlevez ce certificat s\u00e9curis\u00e9, les certificats qu'il a servi \u00e0 signer ne pourront " +
          "plus \u00eatre v\u00e9rifi\u00e9s.\n" + '\n' + 
          "Voulez-vous quand m\u00eame supprimer ce certificat s\u00e9curis\u00e9 ?" }, 
        { "1653", 
          "Impossible de supprimer le certificat s\u00e9curis\u00e9 s\u00e9lectionn\u00e9.\n" + 
          " Il fait peut-\u00eatre partie d'une cha\u00eene de certification, auquel cas il ne peut " + 
          "pas \u00eatre enlev\u00e9 tant que vous n'avez pas enlev\u00e9 les certificats utilisateur qui en d\u00e9pendent." 
        }, 
        { "1654", "Exporter un certificat utilisateur" }, 
        { "1655", "Certificat utilisateur export\u00e9 vers : " }, 
        { "1656", "Erreur lors de l'export du certificat utilisateur." }, 
        { "1657", "Exporter une demande de certificat" }, 
        { "1658", "Demande de certificat export\u00e9e vers : " }, 
        { "1659", "Erreur lors de l'export de la demande de certificat utilisateur." }, 
        { "1660", "Exporter un certificat s\u00e9curis\u00e9" }, 
        { "1661", "Certificat s\u00e9curis\u00e9 export\u00e9 vers : " }, 
        { "1662", "Erreur lors de l'export du certificat s\u00e9curis\u00e9 s\u00e9lectionn\u00e9." }, 
        { "1689", "Exporter tous les certificats s\u00e9curis\u00e9s" }, 
        { "1690", "Tous les certificats s\u00e9curis\u00e9s ont \u00e9t\u00e9 export\u00e9s vers : " }, 
        { "1691", "Erreur lors de l'export des certificats s\u00e9curis\u00e9s." }, 
        { "1694", "Exporter le portefeuille (&wallet)" }, 
        { "1695", "Le portefeuille (wallet) a \u00e9t\u00e9 export\u00e9." }, 
        { "1697", "Erreur lors de l'export du portefeuille (wallet)." }, 
        { "1663", "Votre portefeuille (wallet) a \u00e9t\u00e9 r\u00e9g\u00e9n\u00e9r\u00e9 avec les certificats s\u00e9curis\u00e9s d'entreprise les plus r\u00e9cents" }, 
        { "1664", 
          "Avertissement : si vous enlevez la liste des certificats s\u00e9curis\u00e9s d'entreprise, les certificats sign\u00e9s avec ces certificats s\u00e9curis\u00e9s ne pourront " +
          "plus \u00eatre v\u00e9rifi\u00e9s." }, 
        { "1665", "S\u00e9lectionner un r\u00e9pertoire" },         
        { "1666", "Oracle Wallet Manager" }, 
        { "1667", "Taille de cl\u00e9" }, 
        { "1668", "Date d'expiration" }, 
        { "1669", "Lancement de l'application..." }, 
        { "1670", "Copyright \u00a9  {0}, {1}, Oracle et/ou ses filiales. Tous droits r\u00e9serv\u00e9s."  },
        { "1692", 
          "Vous avez d\u00e9pass\u00e9 le nombre de tentatives autoris\u00e9.\n" + 
          "R\u00e9essayez ult\u00e9rieurement." }, 
        { "1591R", 
          "L'emplacement par d\u00e9faut du portefeuille (wallet) dans la base de registres Windows n'existe pas.\n" +
          "Voulez-vous le cr\u00e9er maintenant ?" }, 
        { "1592R", 
          "Impossible de cr\u00e9er l'emplacement syst\u00e8me par d\u00e9faut dans la base de registres Windows pour le portefeuille (wallet). Contactez l'administrateur syst\u00e8me Oracle.\n" +  
          "Vous pouvez poursuivre la cr\u00e9ation du portefeuille (wallet), mais vous devez " +
          "l'enregistrer \u00e0 un emplacement diff\u00e9rent.\n" + '\n' + 
          "Voulez-vous quand m\u00eame continuer ?" }, 
        { "1600R", 
          "L'emplacement par d\u00e9faut dans " + 
          "la base de registres Windows pour le portefeuille (wallet) n'existe pas.\n" +
          "Voulez-vous continuer ?" }, 
        { "1800R", 
          "Impossible de cr\u00e9er l'emplacement par d\u00e9faut dans la base de registres Windows. Contactez l'administrateur Oracle." }, 
        { "1665R", "S\u00e9lectionner l'emplacement de base de registres Windows" }, 
        { "1801", "Emplacement de base de registres Windows :" }, 
        { "1803", "Entrer le nom de l'emplacement de base de registres : " }, 
        { "1802", 
          "Choisissez un emplacement de base de registres Windows dans : \n\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS" }, 
        { "1804", "Utiliser la base de &registres Windows" }, 
        { "1805", "Utilisation de la base de registres Windows activ\u00e9e" }, 
        { "1806", "Utilisation de la base de registres Windows d\u00e9sactiv\u00e9e" }, 
        { "1807", "La cl\u00e9 de base de registres \"" }, 
        { "1808", 
          "\" n'existe pas \u00e0 l'emplacement de base de registres Windows suivant : \"" +
          "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\". Voulez-vous la cr\u00e9er maintenant ?" }, 
        { "1809", "Impossible de cr\u00e9er la cl\u00e9 de base de registres \"" }, 
        { "1810", 
            "\" \u00e0 l'emplacement de base de registres Windows suivant : \"" + 
            "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\"" }, 
        { "1811",
          "\" n'existe pas \u00e0 l'emplacement de base de registres Windows suivant : \"" +
          "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\"" }, 
        { "1613R", 
          "Le portefeuille (wallet) a \u00e9t\u00e9 enregistr\u00e9 \u00e0 l'emplacement " + 
          "de base de registres Windows suivant : " +
          "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" }, 
        { "1614R", 
          "Impossible d'enregistrer le portefeuille (wallet) \u00e0 " + 
          "l'emplacement de base de registres Windows suivant : " +
          "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" }, 
        { "1609R", 
          "Le portefeuille (wallet) a \u00e9t\u00e9 enregistr\u00e9 \u00e0 l'emplacement syst\u00e8me " + 
          "par d\u00e9faut dans la base de registres Windows" }, 
        { "1612R", 
          "Echec de l'enregistrement du portefeuille (wallet) \u00e0 " + 
          "l'emplacement par d\u00e9faut dans la base de registres Windows.\n" + 
          " Vous pouvez enregistrer ce portefeuille (wallet) \u00e0 un autre emplacement, mais certaines " + 
          "applications risquent de ne pas fonctionner correctement si vous ne l'enregistrez pas \u00e0 " + 
          "l'emplacement par d\u00e9faut dans la base de registres Windows.\n" + 
          "Voulez-vous effectuer l'enregistrement \u00e0 un autre emplacement ?"  }, 
        {  "1618R", 
          "Echec de l'enregistrement du portefeuille (wallet) SSO dans : " +
          "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" }, 
        {  "1619R", 
          "Le portefeuille (wallet) SSO a \u00e9t\u00e9 enregistr\u00e9 dans : " +
          "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" }, 
        { "1814", "Banque de cl\u00e9s secr\u00e8tes"}, 
        { "1815", "Entr\u00e9es de la banque de cl\u00e9s secr\u00e8tes"}, 
        { "1816", "Type de portefeuille (wallet) :"}, 
        { "1817", "Standard"}, 
        { "1818", "PKCS11"}, 
        { "1819", "Nom de biblioth\u00e8que PKCS11 : "}, 
        { "1820", "Mot de passe de la carte \u00e0 puce (SmartCard) : "}, 
        { "1821", "S\u00e9lectionnez la biblioth\u00e8que PKCS11 : "}, 
        { "1822", "Informations PKCS11"}, 
        { "1823", 
          "Impossible d'acc\u00e9der aux informations de la carte \u00e0 puce. " + 
          "V\u00e9rifiez la carte et le mot de passe."}, 
        { "1824", 
          "Le nom de la biblioth\u00e8que est incorrect ou la biblioth\u00e8que ne peut pas \u00eatre utilis\u00e9e avec une carte mat\u00e9rielle."}, 
        { "1825", 
          "Impossible de trouver la carte avec le token : "}, 
        { "1833", "Erreur inconnue." }, 
        { "1826", "NCIPHER" }, 
        { "1827", "/opt/nfast/toolkits/pkcs11/libcknfast.so" }, 
        { "1828", "S\u00e9lectionnez le fournisseur du mat\u00e9riel :"}, 
        { "1829", "Libell\u00e9 de token :"}, 
        { "1830", "Confirmer le mot de passe"}, 
        { "1831", "Autre" }, 
        { "1832", "" },
        { "1834", "Convertir..."},
        { "1835", "Portefeuille (wallet) standard"},
        { "1836",
          "Pour convertir votre portefeuille (wallet) Oracle en vue du stockage des cl\u00e9s priv\u00e9es sur une carte \u00e0 puce plut\u00f4t que sur le disque :\n" +
          "1. Ins\u00e9rez une carte \u00e0 puce initialis\u00e9e dans le lecteur.\n" +
          "2. Cliquez sur Convertir.\n" }, 
        { "1837", 
          "Echec de la conversion du portefeuille (wallet)."},                

        { "last entry, unused", ""   } };
  
  /**
   * ListResourceBundle calls this while building its lookup map, and getString and getKeys answer
   * from that map, not from the array.
   */
  @Override
  public Object[][] getContents() {
    // This returns the shared static array itself, not a copy. Every instance therefore exposes
    // the same rows, and writing into the returned array would change the table that any bundle
    // loading it afterwards sees.
    return messages;
  }  
}
