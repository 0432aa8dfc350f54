/*
 * Supplies the Spanish texts for a wallet manager's user interface as a Java ResourceBundle that
 * maps string keys to message strings. ResourceBundle.getBundle can choose it by the _es suffix
 * for a Spanish locale, and ListResourceBundle builds its key lookup from the array that
 * getContents returns. Most keys are numbers. A few carry a K or R suffix that marks a variant of
 * a numbered message: K keys hold larger key sizes, and R keys hold the Windows-registry form of a
 * file-location message. Callers then fetch single texts by key, and some texts still contain
 * numbered placeholders such as {0} and {1} that the caller must fill in.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * Holds every entry of this bundle in one static two-column table whose rows pair a String key
 * with its String text. Some texts are only fragments, such as 1807 with 1808 or 1809 with 1810,
 * which a caller joins around a registry key name. Menu-style labels put an ampersand before one
 * letter and a tab before a shortcut text. Accented letters are written as Unicode escapes, which
 * the Java compiler turns into the real characters. A lookup of a key absent from the table makes
 * ResourceBundle.getString throw MissingResourceException, unless a parent bundle supplies that
 * key.
 */
public class OwmMsg_es extends ListResourceBundle implements OwmMsgID {

    /** Contents */
    static final Object[][] messageTable = {
            {"1000", "Base de Datos Oracle {0} ({1}) Producci\u00f3n"},
            {"1013", "No Disponible"},
            {"1010", "No est\u00e1 implementado en esta versi\u00f3n."},
            {"1011", "\n\u00bfDesea volver a intentarlo?"}, 
            {"1001", "Aceptar"},
            {"1002", "Cancelar"},
            {"1003", "Examinar..."},
            {"1004", "Ayuda"},
            {"1005", "Aplicar"},
            {"1006", "Reintentar"},
            {"1007", "Copiar"},
            {"1008", "Pegar"},

            {"1012", "Origen"},
            
            {"1014", "Ubicaci\u00f3n de Cartera"},
            {"1015", "Usuario:"},                
            {"1016","Una contrase\u00f1a debe:\n * Tener ocho caracteres como m\u00ednimo\n * Contener caracteres alfab\u00e9ticos\n * Contener" +
            " n\u00fameros o caracteres especiales\n"},    
            {"1017", "Contrase\u00f1a de Cartera:"},    
            {"1018", "Confirmar Contrase\u00f1a:"},  
            {"1021", "Advertencia: Al suprimir una cartera se perder\u00e1n los certificados de usuario\n" +
             " o los certificados confianza que contenga."},
            {"1026", "Contrase\u00f1a de Cartera Antigua:"}, 
            {"1027", "Contrase\u00f1a de Cartera Nueva:"}, 
            {"1028", "Confirmar Contrase\u00f1a de Cartera:"}, 
            {"1031", "Al proporcionar la contrase\u00f1a y hacer clic en \"Aceptar\", permite al sistema aplicar las credenciales" +
            " de seguridad encapsuladas en la cartera a varias aplicaciones. Esto se aplicar\u00e1 hasta que seleccione \"Desconectar\"."},
            {"1032", "Copia Local"},
            {"1033","Servicio de Directorios"},            
            {"1034", "Nombre Distintivo:"},
            {"1035", "Cambiar Contrase\u00f1a..."},	
                       
            {"1036", " Origen de Cartera "},
            {"1037","Conexi\u00f3n a Enterprise:"},
            
            {"1041", "Introduzca la informaci\u00f3n para crear una identidad personal para usted."},  
            {"1042", "Nombre Com\u00fan:"},         
            {"1043", "Unidad Organizativa: "},                       
            {"1686", "Organizaci\u00f3n: "},
            {"1687", "Municipio/Ciudad: "},            
            {"1044", "Estado/Provincia: "},
            {"1045","Pa\u00eds:"},
            
            {"1046","Tama\u00f1o de la Clave: "}, 
            {"1047", "512"},
            {"1048", "768"},
            {"1049", "1024"},
            {"1050K", "2048"}, 
            {"1051K", "3072"}, 
            {"1052K", "4096"},
            {"1050", "bits"}, 
            {"1040",  "Avanzada"},
    
            {"1051","Seleccione uno de los siguientes m\u00e9todos para agregar el certificado a su cartera:"},
            {"1052", "Pegar el certificado"},
            {"1053", "Seleccionar un archivo que contenga el certificado"},
            {"1054", "Pegue un certificado con formato base64 abajo."},
            {"1055", "El nombre de usuario del certificado no coincide con el de la solicitud de certificado." +
            " Compruebe que este nombre de usuario es correcto."},
            {"1056", "Nombre de Certificado de Confianza: "},
            {"1057", "N\u00famero de Serie: "},
            {"1058", "Fecha de Vencimiento: "},
            {"1059",  "Para comprobar el Certificado de Confianza, pegue la Huella del " +
             "Certificado de Confianza que ha obtenido de esta Autoridad de Certificaci\u00f3n."},
            {"1061", "Seleccione un directorio del sistema de archivos para guardar el certificado."},
            {"1062", "Directorio del Sistema de Archivos:"},
            {"1063", "Introduzca el Nombre de Archivo: "},
            
  
            {"1066", "Versi\u00f3n: "},
            {"1067", "Nombre del Sujeto: "},
            {"1068","Nombre del Emisor: "},
            {"1069", "Tipo de Clave: "},
              
            {"1071","Identidad Solicitada: "},
                             
                
            {"1076",  "Ya existe una cartera en esta ubicaci\u00f3n. \u00bfDesea:"},
            {"1077", "Sustituir toda la cartera antigua?"},
            {"1078", "Sustituir la cartera antigua pero reutilizar sus certificados confianza?"},
            
            
            {"1081", "Se ha creado una solicitud de certificado.\n\n" +
             "Env\u00edela a una Autoridad de Certificaci\u00f3n. Puede utilizar \"Exportar Solicitud de" +
             " Certificado\" para exportarla a un archivo."},
            
            {"1086", "En este momento no existe ning\u00fan certificado.\n" +
            "Cree una solicitud de certificado con la opci\u00f3n \"Crear Solicitud de Certificado\" haciendo " +
            "clic con el bot\u00f3n derecho del mouse en la carpeta Certificado o seleccionado la misma " +
            "opci\u00f3n del men\u00fa Operaciones."},

            {"1082", "DN:"},     
            {"1083", "Tama\u00f1o de la Clave(bits):"},    
                      
            {"1091", "Identidad Solicitada:"},  
            {"1092",  "Solicitud de Certificado:"},   
            
            
            {"1096",  "Nombre de la Lista de Certificados de Confianza de Enterprise:"},            
            {"1097", "Emisor de la Lista de Certificados de Confianza de Enterprise:"},          
            {"1098", "Fecha de Emisi\u00f3n:"},             
            {"1099", "Huella de la Lista de Certificados de Confianza de Enterprise:"},           
            {"1100", "Lista de Certificados de Confianza de Enterprise:"},            
            {"1101", "Identidad del Certificado de Confianza de Enterprise"},                                                     
            {"1102", "Huella MD5 del Certificado:"},  
            {"1103", "Huella SHA1 del Certificado:"},             
                    
            {"1104",  "Uso de la Clave: "},               
           
            {"1413", "Ninguno"},
            {"1303", "SSL"},
            {"1304", "S/MIME SIGNATURE"},
            {"1305", "S/MIME ENCRYPTION"},
            {"1306", "CODE SIGNING"},
            {"1419", "CA CERT SIGNING"},
            {"1420", ","},   
                                        
            {"1106",  "El valor de la ubicaci\u00f3n de la cartera no es consistente a lo largo de las distintas" +
            " llamadas a Oracle Wallet Manager."},	
            {"1107","Nombre Distintivo del Administrador de Confianza de Enterprise:"},  
            
            {"1108", "Una clave m\u00e1s grande proporciona una seguridad mayor pero " +
             "puede hacer que la configuraci\u00f3n de la comunicaci\u00f3n sea m\u00e1s lenta."},
            {"1109", " Tama\u00f1o de la clave en bits: "},
            
            {"1111", "General"},
            {"1112",  "Solicitud de Certificado"},
            {"1113",  "Certificado"},
            {"1114", "Certificado Renovado"},           
            
    
            {"1201",  "DN de Usuario: "},    
            {"1202",  "Servidor: "},     
            {"1203",  "Puerto: "},    
            {"1205",  "Puerto No SSL: "},  
            {"1204",  "Contrase\u00f1a de Directorio: "},         
                                                                         
            {"1500",  "&Cartera"},     
            {"1501",  "&Nueva...\tControl+N"},     
            {"1502",  "&Abrir...\tControl+A"},    
            {"1503", "&Cerrar"},   
            {"1512",  "&Guardar\tControl+G"},   
            {"1516", "Guardar en Sistema por &Defecto"},            
            {"1513", "G&uardar como..."},        
            {"1504",  "&Suprimir\tControl+S..."},
            {"1505",  "Cam&biar Contrase\u00f1a..."},
            {"1506",  "Cargar en el Servici&o de Directorios..."},   
            {"1507", "&Descargar del Servicio de Directorios..."}, 
            {"1508",  "Conec&tar..."}, 
            {"1509", "D&esconectar..."}, 
            {"1510",  "&Preferencias...\tCtrl+P"},   
            {"1514",  "Conexi\u00f3n Autom\u00e1tica"}, 
            {"1511", "&Salir\tAlt+F4"},  
                               
            {"1520",  "&Operaciones\tAlt+P"},
            {"1521",  "&Crear Solicitud de Certificado..."},     
            {"1522",  "&Importar Certificado de Usuario..."},
            {"1523",  "I&mportar Certificado de Confianza..."},
            {"1524",  "Refrescar con Certificados de Confianza de Enterprise"},   
            {"1525", "Eliminar Certificado &de Confianza..."},
            {"1530",  "Eliminar Certificado de &Usuario..."},
            {"1526", "Eliminar &Lista de Certificados de Confianza de Enterprise..."}, 
            {"1527",  "E&xportar Certificado de Usuario..."},  
            {"1528",  "Exportar &Solicitud de Certificado..."},   
            {"1529",  "Exportar Certi&ficado de Confianza..."},
            {"1685",  "Exportar &Todos los Certificados de Confianza..."},               
            {"1696",  "Exportar &Cartera..."},                
            
            {"1301",  "&Agregar Solicitud de Certificado..."}, 
            {"1302",  "Suprimir Solicitu&d de Certificado..."}, 
               
            {"1531",  "Nueva..."},   
            {"1532",  "Abrir Cartera..."},   
            {"1533",  "Suprimir..."},       
            {"1534",  "Preferencias de Cartera"},             
            {"1535", "Ayuda de Oracle Wallet Manager"},
            {"1536", "Guardar Cartera"},
                                      
            // Tree nodes                      
            {"1551", "Certificado"},
            {"1552", "Certificados de Confianza"},
            {"1553", "Certificados de Confianza de Enterprise"},
            {"1556", "Vac\u00edo"},
            {"1557", "Solicitado"},
            {"1558", "Listo"},
            {"1559", "Renovaci\u00f3n Solicitada"},
            {"1560", "Desconocido"},
            {"1561","Ubicaci\u00f3n Relativa del \u00c1rbol:"},  
            {"1562", "Filtro:"},       
            {"1566", "Ubicaci\u00f3n de Cartera"},
                 
            // Tabbed pane tab names
            {"1571", "Certificados"},
            {"1572", "Certificados de Confianza de Enterprise"},
            {"1573", "Certificados de Confianza"}, 
            
            {"1581", "Cartera"},        
            {"1582",  "Oracle Wallet Manager(TM)\nVersi\u00f3n {0}\n\nCopyright \u00a9 {1}, {2}," +
             " Oracle y/o sus subsidiarias.\nTodos los Derechos Reservados."},   
            {"1586",  "Oracle Wallet Manager"},   
            {"1587", "Para obtener ayuda, seleccione Temas de Ayuda" +
                    " del men\u00fa Ayuda"},
            {"1591", "El directorio de carteras por defecto no existe.\n\u00bfDesea crearlo?"},
            {"1592", "No se ha podido crear el directorio de carteras por defecto" +
            " del sistema. P\u00f3ngase en contacto con el Administrador del Sistema Oracle para obtener " +
            "ayuda.\nPuede continuar y crear una cartera, pero debe guardarla en otra ubicaci\u00f3n." +
            "\n\n\u00bfDesea continuar de todas formas?"},
     
            {"1595",  "Nueva Cartera"},
            {"1596",  "Se necesita una contrase\u00f1a."},
            {"1597",  "Las contrase\u00f1as no coinciden."},
            {"1699",  "La contrase\u00f1a nueva y la antigua no deben ser iguales."},
            {"1598",  "Fallo al crear la cartera."},
            {"1599",  "Se ha creado una cartera nueva vac\u00eda.\n" +
            "\u00bfDesea crear una solicitud de certificado en este momento?"},
            {"1601",  "Abrir Cartera"},
            {"1600", "El directorio de carteras por defecto no existe.\n\u00bfDesea continuar?"},
            
            {"1415",  "Las contrase\u00f1as deben tener un m\u00ednimo de ocho caracteres y contener caracteres alfab\u00e9ticos combinados con n\u00fameros o caracteres especiales"},
            {"1602", "No se ha encontrado la cartera en la ruta de acceso especificada o no se puede leer la cartera"},
            {"1603", "Contrase\u00f1a de Cartera: "}, 
            {"1604", "Contrase\u00f1a incorrecta."},
            {"1627", "Las contrase\u00f1a antigua no es correcta."},
            {"1605", "Cartera abierta correctamente"},
            {"1606", "La cartera actual est\u00e1 cerrada."},
            {"1608", "La cartera est\u00e1 vac\u00eda y no se puede guardar."},
            {"1607", "Ya existe una cartera en la ubicaci\u00f3n seleccionada.\n\n" + 
            "\u00bfDesea sobrescribirla?"},
            {"1608", "La cartera est\u00e1 vac\u00eda y no se puede guardar."},           
            {"1609", "La cartera se ha guardado correctamente en la ubicaci\u00f3n por defecto del sistema"},          
            {"1610", "No se puede guardar la cartera en la ubicaci\u00f3n por defecto del sistema en:\n"},
            {"1611", "\nCompruebe la ruta de acceso por defecto del sistema"},
            {"1612", "Fallo al guardar la cartera en la ubicaci\u00f3n por defecto.\n Puede guardar esta cartera" +
            " en otra ubicaci\u00f3n, pero puede que algunas aplicaciones no funcionen correctamente a menos que la guarde en la ubicaci\u00f3n por defecto.\n" +
            "\u00bfDesea guardarla en otra ubicaci\u00f3n?"},
             {"1613", "Cartera guardada correctamente en: "},  
             {"1614", "No se ha podido guardar la cartera en: "}, 
             {"1615", "Ya existe una cartera en la ubicaci\u00f3n seleccionada.\n\n" +
                     "\u00bfDesea sobrescribirla?"},
            {"1800", "No se ha podido crear el directorio por defecto del sistema." +
                    " P\u00f3ngase en contacto con el Administrador del Sistema Oracle."},
           {"1616", "Conexi\u00f3n autom\u00e1tica activada"}, 
            {"1617", "Conexi\u00f3n autom\u00e1tica desactivada"},
             {"1618", "Fallo al guardar la cartera SSO en: "},
             {"1698", "Fallo al guardar la cartera SSO.\n Guarde la cartera y, a continuaci\u00f3n, pruebe" +
                     " la conexi\u00f3n autom\u00e1tica."},
             {"1619", "Cartera SSO guardada correctamente en: "},  
             {"1620", "No se ha podido desactivar la conexi\u00f3n autom\u00e1tica."},  
             {"1621", "No se ha encontrado ninguna cartera en esta ubicaci\u00f3n:"},  
             {"1632", "No se ha especificado ninguna ubicaci\u00f3n de cartera."},
            {"1622", "Suprimir Cartera"},
            {"1623", "Contrase\u00f1a no v\u00e1lida."},
            {"1624", "Cartera suprimida"},
            {"1625", "No se ha podido suprimir la cartera."},
            {"1626", "Cambiar Contrase\u00f1a de Cartera"},	
            {"1628", "Se ha cambiado la contrase\u00f1a de la cartera."},
            {"1629", "Cargar Cartera en el Servicio de Directorios"},                   
            {"1630", "Contrase\u00f1a de Cartera: "},
          {"1631", "Descargar Cartera del Servicio de Directorios en Modo no SSL"},
            
            {"1037","Conexi\u00f3n a Enterprise"}, 
            
            {"1633", "Si se desconecta, las aplicaciones ya no podr\u00e1n utilizar" +
             " autom\u00e1ticamente las credenciales de seguridad. Como resultado, la aplicaci\u00f3n necesitar\u00e1 un nombre" +
             " de usuario y una contrase\u00f1a para ejecutarse.\n\n\u00bfDesea desconectarse?"},
	    {"1634", "General"},

            {"1401",  "Cartera Cargada Correctamente"},   
            {"1402", "Fallo al Cargar la Cartera"},   
            {"1403",  "Se debe guardar la cartera antes de realizar la carga. \n\n\u00bfDesea guardarla?"}, 
            {"1404",  "Hay una o m\u00e1s entradas con valores nulos."}, 
            {"1417",  "Cartera Cargada en Modo SSL"},
            {"1418", "Cartera Cargada en Modo no SSL"},
            {"1405",  "Cartera descargada correctamente"},   
            {"1406", "No se ha podido descargar la cartera."},
            {"1421",  "Fallo al descargar la cartera por los siguientes motivos:\n - El servidor LDAP no est\u00e1 disponible.\n" +
                    " - La informaci\u00f3n de puerto no SSL no es correcta.\n - Credenciales no v\u00e1lidas."},
            {"1407",  "Ya existe en la memoria una cartera abierta. \n\n\u00bfDesea sobrescribirla con la cartera descargada?"}, 
             {"1416", "Fallo al Abrir la Cartera Descargada"}, 
             
             {"1688", "\u00bfSeguro que desea salir de Oracle Wallet Manager ahora?"},
             {"1635", "\u00bfDesea guardar la cartera actual?"},
             {"1636", "Ya existe una cartera en la ruta de acceso seleccionada."},
             {"1637", "Crear Solicitud de Certificado"},
             {"1638", "Solicitud de Certificado Avanzado"},             
             {"1639", "Formato DN incorrecto"},
             {"1640", "Introduzca parte de la informaci\u00f3n de usuario."},
             {"1641", "No se ha podido crear la solicitud de certificado\nCompruebe la informaci\u00f3n del usuario."},
             {"1408", "Seleccione una solicitud de certificado del \u00e1rbol de la " +
                     "izquierda y vuelva a intentarlo."},
             {"1409", "Seleccione un certificado del \u00e1rbol de la izquierda y vuelva a intentarlo."},
             {"1410", "\u00bfSeguro que desea eliminar la solicitud de certificado?"},
             {"1411", "No se ha podido suprimir la solicitud de certificado."},
             {"1412", "Error de Exportaci\u00f3n de Cartera: La cartera debe tener al menos un certificado que se vaya a exportar."},
             {"1414", "No se puede suprimir una solicitud de certificado cuando tiene instalado un certificado."},
                    
             //*** Import Certificate
             {"1642", "El certificado no se ha pegado correctamente.\nVuelva a intentarlo."},
             {"1643", "Importar Certificado"},
             {"1644", "El certificado se ha importado correctamente."},
             {"1645", "Fallo al instalar el certificado de usuario.\nPosibles errores:\n- El certificado" +
             " introducido no era v\u00e1lido.\n- No se ha encontrado la solicitud de certificado correspondiente.\n- No" +
             " se ha encontrado el Certificado de Autoridad de Certificaci\u00f3n necesario para la cadena de certificados." +
             " Inst\u00e1lelos primero\n- El certificado de usuario ya est\u00e1 instalado en la cartera"},
             {"1693", "Fallo al importar el certificado de usuario porque no existe " +
                     "el certificado de Autoridad de Certificaci\u00f3n.\n\u00bfDesea importar el certificado de " +
                    "Autoridad de Certificaci\u00f3n ahora?"},
             //*** Upload Trust Certificate
              {"1646",  "Importar Certificado de Confianza"},
              {"1647",  "Fallo al instalar el certificado de confianza.\nPosibles errores:\n- No se han " +
                       "podido instalar algunos certificados de confianza\n- El certificado de confianza ya est\u00e1 presente en la cartera"},  
              {"1648",  "El certificado confianza se ha importado correctamente."},
              {"1649", "Seleccione un certificado confianza en el \u00e1rbol de la izquierda y vuelva a intentarlo."},
             //*** Remove User Certificate
             {"1650",  "\u00bfSeguro que desea eliminar el certificado de usuario?"},
             {"1651",  "No se ha podido suprimir el certificado de usuario."},
             //*** Remove Trusted Certificate
             {"1652", "Advertencia: Si elimina este certificado confianza, los certificados firmados con este certificado confianza ya no se podr\u00e1n verificar.\n\n\u00bfTodav\u00eda desea editar esta jerarqu\u00eda?"},
             {"1653",  "No se ha podido suprimir el certificado confianza seleccionado.\n Este certificado confianza puede formar parte de una cadena de certificados y, por lo tanto, no se puede eliminar antes de eliminar el certificado de usuario dependiente."},
             //*** Export User Certificate
             {"1654",  "Exportar Certificado de Usuario"},
             {"1655", "El certificado de usuario se ha exportado correctamente a: "},
             {"1656",  "Error al exportar el certificado de usuario."},
             //*** Export Certificate Request 
             {"1657",  "Exportar Solicitud de Certificado"},
             {"1658", "La solicitud de certificado se ha exportado correctamente a: "},
             {"1659",  "Error al exportar la solicitud de certificado de usuario."},
             //*** Export Trusted Certificate
             {"1660",  "Exportar Certificado de Confianza"},
             {"1661", "El certificado confianza se ha exportado correctamente a: "},
             {"1662",  "Error al exportar el certificado confianza."},
             //*** Export all trusted certificates
             {"1689",  "Exportar Todos los Certificados de Confianza"},
             {"1690", "Todos los certificados confianza se han exportado correctamente a: "},
             {"1691",  "Error al exportar los certificados confianza."},
             //*** Export Wallet
             {"1694",  "Exportar Cartera"},
             {"1695", "La cartera se ha exportado correctamente."},
             {"1697",  "Error al exportar la cartera."},
                         
             //*** Refresh Trust Root
             {"1663", "Se ha refrescado la cartera con los \u00faltimos Certificados de Confianza de Enterprise"}, 
             //*** Remove Trust Root
             {"1664", "Advertencia: Si elimina la Lista de Certificados de Confianza de Enterprise, los certificados firmados por Certificados de Confianza de Enterprise ya no se podr\u00e1n verificar."},
             {"1665", "Seleccionar Directorio"},
             {"1666", "Oracle Wallet Manager"},
             {"1667", "Tama\u00f1o de Clave"},
             {"1668", "Fecha de Vencimiento"},
             {"1669", "Iniciando aplicaci\u00f3n ..."},
             {"1670","Copyright \u00a9 {0}, {1}, Oracle y/o sus subsidiarias. Todos los Derechos Reservados."},
             {"1692", "Ha excedido el n\u00famero m\u00e1ximo de reintentos.\nVuelva a intentarlo m\u00e1s tarde"},          
    
             //*** Windows registry support
             {"1591R", "No existe la ubicaci\u00f3n de registro de Windows de la cartera por defecto.\n" +
              "\u00bfDesea crearla ahora?"},
             {"1592R", "No se ha podido crear la ubicaci\u00f3n de registro de Windows" +
              " de la cartera por defecto. P\u00f3ngase en contacto con el Administrador del Sistema Oracle.\n" +
              "Puede continuar y crear una cartera, pero tendr\u00e1 que guardarla en una ubicaci\u00f3n diferente." +
              "\n\n\u00bfDesea continuar de todas formas?"},
             {"1600R", "No existe la ubicaci\u00f3n de registro de Windows de la cartera por defecto." +
              "\n\u00bfDesea continuar?"},
             {"1800R", "No se ha podido crear la ubicaci\u00f3n por defecto de registro de Windows." +
              " P\u00f3ngase en contacto con el Administrador del Sistema Oracle."},
              {"1665R", "Seleccionar Ubicaci\u00f3n de Registro de Windows"},
             {"1801", "Ubicaci\u00f3n de Registro de Windows:"},
             {"1803", "Introducir Nombre de la Ubicaci\u00f3n de Registro: "},
             {"1802", "Seleccione una ubicaci\u00f3n de registro de Windows de \n" + "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS"},
             {"1804", "Usar &Registro de Windows"},
             {"1805", "Usar Registro de Windows activada"},
             {"1806", "Usar Registro de Windows desactivada"},
             {"1807", "La clave de registro \""},
             {"1808", "\" no existe en la ubicaci\u00f3n de registro de Windows \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\". \u00bfDesea crearla ahora?"},
             {"1809", "No se ha podido crear la clave de registro \""},
             {"1810", "\" en la ubicaci\u00f3n de registro de Windows \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\""},
             {"1811", "\" no existe en la ubicaci\u00f3n de registro de Windows \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\""},                   
             {"1613R", "La cartera se ha guardado correctamente en la ubicaci\u00f3n de registro de Windows: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},
             {"1614R", "No se ha podido guardar la cartera en la ubicaci\u00f3n de registro de Windows" + ": \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},                   
             {"1609R", "La cartera se ha guardado correctamente en la ubicaci\u00f3n por defecto del sistema de registro de Windows"},
             {"1612R", "Fallo al guardar la cartera en la ubicaci\u00f3n por defecto del registro de Windows.\n Puede guardar esta cartera" +
             " en otra ubicaci\u00f3n, pero puede que algunas aplicaciones no funcionen correctamente a menos que la guarde en la ubicaci\u00f3n por defecto del registro de Windows.\n" +
             "\u00bfDesea guardarla en otra ubicaci\u00f3n?"},
             {"1618R", "Fallo al guardar la cartera SSO en: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},
             {"1619R", "Cartera SSO guardada correctamente en: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},
           
             {"1814", "Secret Store"},
             {"1815", "Entradas de Secret Store"},
            
             {"1816",  "Tipo de Cartera:"},                
             {"1817", "Est\u00e1ndar"},
             {"1818", "PKCS11"},
             {"1819", "Nombre de Archivo de Biblioteca PKCS11: "},
             {"1820", "Contrase\u00f1a de Tarjeta Inteligente: "},
             {"1821", "Seleccionar Biblioteca PKCS11: "},
             
             {"1822",  "Informaci\u00f3n de PKCS11"},
             {"1823",  "No se ha podido acceder a la informaci\u00f3n de la tarjeta inteligente. Compruebe la tarjeta inteligente y la contrase\u00f1a."},
             {"1824",  "El nombre de la biblioteca no es correcto o la biblioteca no se puede utilizar con la tarjeta de hardware."},
            {"1825", "No se ha encontrado la tarjeta con el token: "},  
            {"1833", "Se ha producido un error desconocido."},
            {"1826", "NCIPHER"},
            {"1827", "/opt/nfast/toolkits/pkcs11/libcknfast.so"},
            {"1828", "Seleccionar Proveedor de Software:"},
            {"1829", "Etiqueta del Token:"},
            {"1830", "Confirmar Contrase\u00f1a"},
            {"1831", "Otros"},
            {"1832", ""},            
            
            {"1834", "Convertir ..."},
            {"1835", "Cartera Est\u00e1ndar"},
            {"1836", "Para convertir Oracle Wallet para almacenar claves privadas en una tarjeta inteligente en lugar de almacenarlas en el disco:\n1. "+
                                    "Inserte una tarjeta inteligente inicializada en el lector.\n2. Haga clic en \"Convertir...\"\n"},  
            {"1837", "Fallo al convertir la cartera."},
            {"last entry, unused", ""},
    };

    /**
     * Returns the message table of this bundle.
     **/
    public Object[][] getContents()
    {
        // Returns the static table itself, so each call and each instance gets the same array and
        // not a copy. ListResourceBundle calls this method to fill its key map the first time a
        // lookup needs it.
        return messageTable;
    }
}
