/*
 * Holds the Brazilian Portuguese text for the wallet manager's user interface as a
 * ListResourceBundle, a table of string keys mapped to translated strings. These cover labels,
 * menus, dialog prompts and status or error messages. ResourceBundle.getBundle picks this class by
 * its _pt_BR suffix when asked for the base name oracle.security.resources.OwmMsg with a Brazilian
 * Portuguese locale. ListResourceBundle then calls getContents when the first key is looked up and
 * builds its key map from the rows of walletMessages. Keys not found here are searched in the
 * parent bundles the standard lookup chain attaches, and getString throws MissingResourceException
 * if no bundle has the key.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup behaviour from ListResourceBundle and adds only getContents. getString(key)
 * casts the stored value to String, which works for every row because each value in walletMessages
 * is a String literal or a concatenation of literals. Nothing from OwmMsgID is used in this body.
 */
public class OwmMsg_pt_BR extends ListResourceBundle implements OwmMsgID
{
    static final Object[][] walletMessages =
        {
            // random titles/labels/text
            {"1000", "Oracle Database {0} ({1}) Produção"},
            {"1013", "Não Disponível"},

            {"1010", "Desculpe! \nNão Implementado nesta release."},
            {"1011", "\nTentar novamente?"},
            {"1001", "OK"},
            {"1002", "Cancelar"},
            {"1003", "Procurar..."},
            {"1004", "Ajuda"},
            {"1005", "Aplicar"},
            {"1006", "Repetir"},
            {"1007", "Copiar"},
            {"1008", "Colar"},
            {"1012", "Origem"},
            {"1014", "Localização da Wallet"},
            {"1015", "Nome do Usuário:"},
            {"1016",
                "Uma senha deve:\n" +
                " * Ter no mínimo oito caracteres\n" +
                " * Conter caracteres alfabéticos\n" +
                " * Conter números ou caracteres especiais\n"
            },
            {"1017", "Senha da Wallet:"},
            {"1018", "Confirmar Senha:"},
            {"1021",
                "Advertência: A deleção de uma wallet resultará na perda de certificados do usuário\n ou de certificados de confiabilidade contidos na wallet."
            },
            {"1026", "Antiga Senha da Wallet:"},
            {"1027", "Nova Senha da Wallet:"},
            {"1028", "Confirmar Senha da Wallet:"},
            {"1031",
                "Ao fornecer a senha e escolher \"OK\", você deixa que o sistema aplique credenciais de segurança, encapsuladas na wallet, entre várias aplicações. Isso permanecerá em efeito até você executar uma operação de \"Log-out\"."
            },
            {"1032", "Cópia Local"},
            {"1033", "Serviço de Diretório"},
            {"1034", "Nome Distinto:"},
            {"1035", "Alterar Senha..."},
            {"1036", " Origem da Wallet "},
            {"1037", "Log-in Enterprise:"},

            // info/tasks
            {"1041", "Forneça as informações a seguir para criar uma identidade."},
            {"1042", "Nome Comum (ex.: Paulo Ribeiro): "},
            {"1043", "Unidade Organizacional: "},
            {"1686", "Organização: "},
            {"1687", "Localidade/Cidade: "},
            {"1044", "Estado/Província: "},
            {"1045", "País:"},

            {"1046", "Tamanho da Chave: "},
            {"1047", "512"},
            {"1048", "768"},
            {"1049", "1024"},
            {"1050K", "2048"},
            {"1051K", "3072"},
            {"1052K", "4096"},
            {"1050", "bits"},
            {"1040", "Avançado"},

            {"1051",
                "Escolha uma das seguintes maneiras para adicionar o certificado à wallet:"
            },
            {"1052", "Colar o certificado"},
            {"1053",
                "Selecione um arquivo que contenha o certificado"
            },
            {"1054",
                "Cole um certificado de formato BASE64 abaixo."
            },
            {"1055",
                "O nome do usuário no certificado não corresponde ao nome do usuário na solicitação de certificado. Verifique se este nome de usuário está correto."
            },
            {"1056", "Nome de Certificado de Confiabilidade: "},
            {"1057", "Número de Série: "},
            {"1058", "Data de Expiração: "},
            {"1059",
                "Para verificar o Certificado de Confiabilidade, cole o Fingerprint do Certificado de Confiabilidade que você obteve dessa Autoridade de Certificação."
            },
            {"1061", "Escolha um diretório do sistema de arquivos para salvar o certificado."},
            {"1062", "Diretório do Sistema de Arquivos."},
            {"1063", "Informe o Nome do Arquivo: "},
            {"1066", "Versão: "},
            {"1067", "Nome do Assunto: "},
            {"1068", "Nome do Emissor: "},
            {"1069", "Tipo de Chave: "},
            {"1071",
                "Identidade Solicitada: "
            },
            {"1076",
                "Já existe uma wallet neste local. Você deseja:"
            },
            {"1077",
                "Substituir a wallet antiga inteiramente"
            },
            {"1078",
                "Substituir a wallet antiga mas reutilizar seus certificados de confiabilidade"
            },
            {"1081",
                "Foi criada uma solicitação de certificado.\n\n" +
                "Submeta-a a uma Autoridade de Certificado. Você pode usar \"Exportar Solicitação de Certificado\" para exportá-la para um arquivo."
            },
            {"1086",
                "Ainda não existe um certificado.\n" +
                "Crie uma solicitação de certificado usando a opção \"Criar Solicitação de Certificado\" . Para isso, clique na pasta Certificado ou selecione a mesma opção no menu Operações."
            },
            {"1082", "DN:"},
            {"1083", "Tamanho da Chave (bits):"},
            {"1091", "Identidade Solicitada:"},
            {"1092", "Solicitação de Certificado:"},
            {"1096",
                "Nome da Lista de Certificados de Confiabilidade Enterprise:"
            },
            {"1097",
                "Emissor da Lista de Certificados de Confiabilidade Enterprise:"
            },
            {"1098", "Data da Emissão:"},
            {"1099",
                "Fingerprint da Lista de Certificados de Confiabilidade Enterprise:"
            },
            {"1100",
                "Lista de Certificados de Confiabilidade Enterprise:"
            },
            {"1101",
                "Identidade do Certificado de Confiabilidade Enterprise"
            },
            {"1102", "Fingerprint MD5 do Certificado:"},
            {"1103", "Fingerprint SHA1 do Certificado:"},
            {"1104", "Utilização da Chave: "},

            // labels, tab titles, etc
            {"1413", "Nenhum"},
            {"1303", "SSL"},
            {"1304",
                "S/MIME SIGNATURE"
            },
            {"1305",
                "S/MIME ENCRYPTION"
            },
            {"1306",
                "CODE SIGNING"
            },
            {"1419",
                "CA CERT SIGNING"
            },


            // other

            {"1420", ","},
            {"1106",
                "A definição da localização da wallet não está consistente entre as várias chamadas do Oracle Wallet Manager."
            },
            {"1107",
                "Nome Distinto do Administrador de Certificados de Confiabilidade Enterprise:"
            },
            {"1108",
                "Um tamanho de chave maior proporciona maior segurança, mas pode resultar em um configuração de comunicação mais lenta."
            },
            {"1109", " Tamanho da chave em bits: "},

            // menus
            {"1111", "Geral"},
            {"1112", "Solicitação de Certificado"},
            {"1113","Certificado"},
            {"1114","Certificado de Atualização"},

            {"1201", "DN do Usuário: "},
            {"1202", "Servidor: "},
            {"1203", "Porta: "},
            {"1205", "Porta Não-SSL: "},
            {"1204", "Senha do Diretório: "},
            // main menu
            {"1500", "&Wallet\tAlt+W"},
            {"1501", "&Novo...\tControl+N"},
            {"1502", "&Abrir...\tControl+O"},
            {"1503", "&Fechar"},
            {"1512", "&Salvar\tControl+S"},
            {"1516", "Salvar no Sistema &Default"},
            {"1513", "Salvar c&omo..."},
            {"1504", "&Deletar..."},
            {"1505", "Alterar &Senha..."},
            {"1506", "&Upload para o Serviço de Diretório..."},
            {"1507", "Do&wnload do Serviço de Diretório..."},
            {"1508", "&Log-in..."},
            {"1509", "Log&out..."},
            {"1510", "&Preferências...\tControl+P"},
            {"1514", "Log-in Automático"},
            {"1511", "S&air\tAlt+F4"},
            {"1520", "&Operações\tAlt+P"},
            {"1521", "C&riar Solicitação de Certificado..."},
            {"1522", "&Importar Certificado de Usuário..."},
            {"1523", "Impor&tar Certificado de Confiabilidade..." },
            {"1524", "&Atualizar com Certificados de Confiabilidade do Enterprise"},
            {"1525", "Remover Certificado de &Confiabilidade..."},
            {"1530", "Remover Certificado de &Usuário..."},
            {"1526", "Remover &Lista de Certificados de Confiabilidade Enterprise..."},
            {"1527", "&Exportar Certificado de Usuário..."},
            {"1528", "Ex&portar Solicitação de Certificado..."},
            {"1529", "Exportar Ce&rtificado de Confiabilidade..."},
            {"1685", "Exportar &Todos os Certificados de Confiabilidade..."},
            {"1696", "Exportar &Wallet..."},
            {"1301", "Adicionar Solicitação de &Certificado..."},
            {"1302", "Remo&ver Solicitação de Certificado..."},
            // help menu
            {"1531", "Novo ..." },
            {"1532", "Abrir Wallet..."},
            {"1533", "Deletar Wallet..."},
            {"1534", "Preferências da Wallet"},
            {"1535", "Ajuda sobre o Oracle Wallet Manager"},
            {"1536", "Salvar Wallet"},

            // wallet tree root labels
            {"1551", "Certificado"},
            {"1552", "Certificados de Confiabilidade"},
            {"1553", "Certificados de Confiabilidade Enterprise"},

            // wallet tree cell
            {"1556", "Vazio"},
            {"1557", "Solicitado"},
            {"1558", "Pronto"},
            {"1559", "Atualização Solicitada"},
            {"1560", "Desconhecido"},
            {"1561", "Localização de Árvore Relativa:"},
            {"1562", "Filtro:"},
            {"1566", "Localização da Wallet" },


            {"1571", "Certificados"},
            {"1572", "Certificados de Confiabilidade Enterprise"},
            {"1573", "Certificados de Confiabilidade"},
            {"1581", "Wallet"},


            // about dialog
            {"1582", "Oracle Wallet Manager(TM)\nVersão {0}\n\nCopyright \u00a9  {1}, {2}, Oracle e/ou suas empresas afiliadas.\nTodos os direitos reservados."},
            {"1586", "Oracle Wallet Manager"},
            {"1587", "Para obter ajuda, selecione Tópicos da Ajuda, no menu Ajuda."},
            // error hints/messages
            {"1591", "Seu diretório de wallet default não existe.\nDeseja criá-lo?"},
            {"1592",
                "Não é possível criar um diretório de wallet default. Entre em contato com o Administrador do Sistema Oracle para obter ajuda.\n"+
                "Você pode continuar e criar uma wallet, mas deverá salvá-la em outro local."+
                "\n\nDeseja continuar mesmo assim?"},


            {"1595", "Nova Wallet" },
            {"1596", "É necessária uma senha." },
            {"1597", "As senhas não correspondem." },
            // shown when the old and new passwords are the same
            {"1699", "A senha Antiga e a Nova não devem ser iguais." },
            {"1598", "Falha ao criar wallet." },
            {"1599",
                "Foi criada uma wallet vazia.\n" +
                "Deseja criar uma solicitação de certificado neste momento?" },

            {"1601", "Abrir Wallet" },
            {"1600", "Seu diretório de wallet default não existe.\nDeseja continuar?" },
            {"1415",
                "As senhas devem ter no mínimo oito caracteres e conter caracteres alfabéticos combinados com números ou caracteres especiais." },
            {"1602",
                "Wallet não encontrada no caminho especificado ou não foi possível ler a wallet." },
            {"1603", "Senha da Wallet: " },
            {"1604", "A senha está incorreta." },
            {"1627", "A antiga senha está incorreta." },
            {"1605", "Wallet aberta com sucesso" },
            {"1606", "A wallet atual está fechada." },
            {"1608", "A wallet está vazia e não pode ser salva."},
            {"1607", "Já existe uma wallet no local selecionado.\n\nDeseja sobregravá-la?"},

            {"1608", "A wallet está vazia e não pode ser salva."},
            {"1609", "A wallet foi salva com sucesso na localização default do sistema" },
            {"1610", "Não é possível salvar a wallet no local default do sistema em:\n"},
            {"1611", "\nVerifique o caminho default do sistema" },
            {"1612",
                "Salvamento da wallet falhou na localização default.\n Você pode salvar essa wallet em outro local, mas algumas aplicações talvez não funcionem de forma adequada, a menos que você queira salvar esta wallet no local default.\n" +
                "Deseja salvar em outro local?"},
            {"1613", "Wallet salva com sucesso em: "},
            {"1614", "Não foi possível salvar a wallet em: "},
            {"1615", "Já existe uma wallet no local selecionado.\n\nDeseja sobregravá-la?"},
            {"1800", "Não é possível criar o diretório do sistema. Entre em contato com o Administrador do Sistema Oracle." },
            {"1616", "Log-in automático ativado" },
            {"1617", "Log-in automático desativado" },
            {"1618", "Salvamento da wallet SSO falhou em: " },
            {"1698",
                "Falha ao salvar a wallet SSO.\n Salve a wallet, e, em seguida, tente efetuar o Log-in Automático." },
            {"1619", "Wallet SSO salva com sucesso em: " },
            {"1620", "Não foi possível desativar o log-in automático." },
            {"1621", "Nenhuma wallet foi encontrada nesta localização:"  },
            {"1632", "Local da Wallet não especificado."},

            {"1622", "Deletar Wallet"},
            {"1623", "Senha Inválida."},
            {"1624", "Wallet deletada"},
            {"1625", "Não foi possível deletar a wallet."},
            {"1626", "Alterar Senha da Wallet"},
            {"1628", "Senha da wallet foi alterada."},
            {"1629", "Upload da Wallet para o Serviço de Diretório"},
            {"1630", "Senha da Wallet: "},
            {"1631", "Download da Wallet do Serviço de Diretório no Modo não-SSL"},
            {"1037", "Log-in Enterprise"},
            {"1633", "Se você estabelecer log-out, suas aplicações não serão mais capazes de usar as credenciais de segurança automaticamente. Como resultado, sua aplicação necessitará de um nome de usuário e uma senha para ser executada.\n\nDeseja estabelecer log-out?"},

            {"1634", "Geral"},
            {"1401", "Upload de Wallet Bem-Sucedido"},
            {"1402", "Upload de Wallet Falhou"},
            {"1403", "A wallet dever\u00e1 ser salva antes do upload. \n\nDeseja salv\u00e1-la?"},
            {"1404", "Uma ou mais entradas t\u00eam valores nulos."},
            {"1417", "Upload de Wallet em Modo SSL"},
            {"1418", "Upload de Wallet em Modo n\u00e3o-SSL"},
            {"1405", "Download da Wallet Bem-sucedido"},
            {"1406", "N\u00e3o foi poss\u00edvel fazer o download da wallet."},
            {"1421", "Falha no download da wallet pelos seguintes motivos:\n - O Servidor LDAP n\u00e3o est\u00e1 dispon\u00edvel\n - As informa\u00e7\u00f5es da porta n\u00e3o-SSL est\u00e3o incorretas\n - Credenciais inv\u00e1lidas"},
            {"1407", "J\u00e1 existe uma wallet aberta na mem\u00f3ria. \n\nDeseja sobregrav\u00e1-la com a wallet submetida a download?"},
            {"1416", "Abertura da Wallet Submetida a Download Falhou"},
            // when user exit the program
            {"1688", "Tem certeza de que deseja sair do Oracle Wallet Manager agora?"},
            // when file|new ...
            {"1635", "Deseja salvar a wallet atual?"},
            {"1636", "J\u00e1 existe uma wallet no caminho selecionado.\n\nDeseja sobregravar a wallet existente?"},
            // certificate form
            {"1637", "Criar Solicita\u00e7\u00e3o de Certificado" },
            {"1638", "Solicita\u00e7\u00e3o de Certificado Avan\u00e7ada"},
            {"1639", "Formato de DN incorreto"},
            {"1640", "Forne\u00e7a algumas informa\u00e7\u00f5es sobre o usu\u00e1rio."},
            {"1641", "N\u00e3o foi poss\u00edvel criar uma solicita\u00e7\u00e3o de certificado.\nVerifique as informa\u00e7\u00f5es do usu\u00e1rio."},
            // delete a cert request, etc
            {"1408", "Selecione uma solicita\u00e7\u00e3o de certificado na \u00e1rvore esquerda e tente novamente."},
            {"1409", "Selecione um certificado na \u00e1rvore esquerda e tente novamente."},
            {"1410", "Tem certeza de que deseja remover a solicita\u00e7\u00e3o de certificado?"},
            {"1411", "N\u00e3o \u00e9 poss\u00edvel deletar a solicita\u00e7\u00e3o de certificado."},
            {"1412", "Erro ao Exportar Wallet: Wallet deve ter pelo menos um certificado para exportar."},
            {"1414", "Uma solicita\u00e7\u00e3o de servi\u00e7o n\u00e3o pode ser deletada quando tem um certificado instalado."},

            // import certificate
            {"1642", "O certificado n\u00e3o est\u00e1 colado corretamente.\nTente novamente."},
            {"1643", "Importar Certificado"},
            {"1644", "O seu certificado foi importado com sucesso."},
            {"1645",
                "Instala\u00e7\u00e3o do certificado do usu\u00e1rio falhou.\nErros poss\u00edveis:\n"+
                "- Entrada n\u00e3o \u00e9 um certificado v\u00e1lido\n" +
                "- N\u00e3o foi encontrada uma solicita\u00e7\u00e3o de certificado correspondente\n"+
                "- O certificado da CA necess\u00e1rio para a cadeia de certificado n\u00e3o foi encontrado. Instale-o primeiro\n" +
                "- Certificado do usu\u00e1rio j\u00e1 instalado na wallet"
            },
            {"1693", "Importa\u00e7\u00e3o de certificado do usu\u00e1rio falhou porque o certificado do usu\u00e1rio n\u00e3o existe.\nDeseja importar o certificado de CA agora?"},
            {"1646", "Importar Certificado de Confiabilidade"},
            {"1647",
                "Falha na instala\u00e7\u00e3o do certificado confi\u00e1vel.\nErros poss\u00edveis:\n"+
                "- Alguns certificados confi\u00e1veis n\u00e3o puderam ser instalados\n"+
                "- Certificado confi\u00e1vel j\u00e1 est\u00e1 presente na wallet"
            },
            {"1648", "O certificado de confiabilidade foi importado com sucesso para a wallet."},

            // delete certificate
            {"1649","Selecione um certificado de confiabilidade a partir da \u00e1rvore esquerda e tente novamente."},
            {"1650","Tem certeza de que deseja remover o certificado do usu\u00e1rio?"},
            {"1651","N\u00e3o foi poss\u00edvel deletar o certificado de usu\u00e1rio."},
            {"1652",
                "Advert\u00eancia: Se voc\u00ea remover este certificado de confiabilidade, os certificados assinados com este certificado de confiabilidade n\u00e3o poder\u00e3o ser mais verificados.\n" +
                "Deseja remover o certificado de confiabilidade?"
            },
            {"1653","N\u00e3o foi poss\u00edvel deletar o certificado de confiabilidade selecionado.\n"},
            // export certificates
            {"1654","Exportar Certificado de Usu\u00e1rio"},
            {"1655","Certificado do usu\u00e1rio exportado com sucesso para: "},
            {"1656","Erro na exporta\u00e7\u00e3o do certificado do usu\u00e1rio."},
            {"1657","Exportar Solicita\u00e7\u00e3o de Certificado"},
            {"1658","Solicita\u00e7\u00e3o de certificado exportado com sucesso para: "},
            {"1659","Erro na exporta\u00e7\u00e3o da solicita\u00e7\u00e3o de certificado do usu\u00e1rio."},
            {"1660","Exportar Certificado de Confiabilidade"},
            {"1661","Certificado de confiabilidade exportado com sucesso para: "},
            {"1662","Erro na exporta\u00e7\u00e3o do certificado confi\u00e1vel selecionado."},
            {"1689","Exportar Todos os Certificados de Confiabilidade"},
            {"1690","Todos os certificados confi\u00e1veis foram exportados com sucesso para: "},
            {"1691","Erro na exporta\u00e7\u00e3o dos certificados confi\u00e1veis."},
            {"1694","Exportar Wallet"},
            {"1695","A Wallet foi exportada com sucesso."},
            {"1697","Erro na exporta\u00e7\u00e3o da wallet."},

            // update the wallet with trust cert.
            {"1663","A sua wallet foi atualizada com os Certificados de Confiabilidade Enterprise mais recentes"},
            // delete enterprise trust cert
            {"1664",
                "Advert\u00eancia: Se voc\u00ea remover a Lista de Certificados de Confiabilidade Enterprise, os certificados assinados pelos Certificados de Confiabilidade Enterprise n\u00e3o poder\u00e3o mais ser verificados."
            },

            // file chooser dialog title
            {"1665", "Selecionar Diret\u00f3rio" },
            {"1666", "Oracle Wallet Manager"},
            // anything else
            {"1667", "Tamanho da Chave"},
            {"1668", "Data de Expira\u00e7\u00e3o"},
            {"1669", "Acionando aplica\u00e7\u00e3o..."},
            {"1670", "Copyright \u00a9  {0}, {1}, Oracle e/ou suas empresas afiliadas. Todos os direitos reservados."},
            {"1692", "Voc\u00ea excedeu o n\u00famero m\u00e1ximo de tentativas de repeti\u00e7\u00e3o.\nTente novamente."},

            // registry entry changes------------>
            {"1591R",
                "A localiza\u00e7\u00e3o default do registro do Windows da wallet n\u00e3o existe.\nDeseja cri\u00e1-la agora?"
            },
            {"1592R",
                "N\u00e3o \u00e9 poss\u00edvel criar uma localiza\u00e7\u00e3o default para o registro do Windows da wallet. Entre em contato com o Administrador do Sistema.\n"+
                "Voc\u00ea pode continuar e criar uma wallet, mas deve salv\u00e1-la em outro local."+
                "\n\nDeseja continuar mesmo assim?"},

           {"1600R", "Sua localiza\u00e7\u00e3o default para o registro do Windows da wallet n\u00e3o existe.\nDeseja continuar?" },

           {"1800R", "N\u00e3o \u00e9 poss\u00edvel criar a localiza\u00e7\u00e3o default para o registro do Windows. Entre em contato com o Administrador do Sistema Oracle." },
           {"1665R", "Selecione a Localiza\u00e7\u00e3o do Registro do Windows"},
           {"1801", "Localiza\u00e7\u00e3o do Registro do Windows:"},
           {"1803", "Informar Nome da Localiza\u00e7\u00e3o do Registro: "},
           {"1802", "Escolha uma Localiza\u00e7\u00e3o do Registro do Windows em \n"+"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS"},
           {"1804", "Usar &Registro do Windows"},
           {"1805", "Usar Registro do Windows ativado"},
           {"1806", "Usar Registro do Windows desativado"},
           {"1807", "A chave de registro \""},
           {"1808",
            "\" n\u00e3o existe na localiza\u00e7\u00e3o do registro do Windows "+
            "\"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\". Gostaria de cri\u00e1-lo(a) agora?"
           },

           {"1809","N\u00e3o foi poss\u00edvel criar a chave de registro \""},
           {"1810","\" na localiza\u00e7\u00e3o do registro do Windows "+
            "\"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\""
            },
           {"1811",
            "\" n\u00e3o existe na localiza\u00e7\u00e3o do registro do Windows "+
            "\"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\""},

           {"1613R",
            "Wallet salva com sucesso na localiza\u00e7\u00e3o default do registro do Windows: "+
            "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"
           },
           {"1614R",
            "N\u00e3o \u00e9 poss\u00edvel salvar a wallet no local em que o registro do Windows est\u00e1 instalado: "+
            "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},

           {"1609R",
            "Wallet salva com sucesso na localiza\u00e7\u00e3o default do sistema de registro do Windows"
           },
           {"1612R",
            "Salvamento da wallet falhou no registro default do Windows.\n "+
            "Voc\u00ea pode salvar esta wallet em outro local, mas algumas aplica\u00e7\u00f5es talvez n\u00e3o funcionem de forma adequada, " +
            "a menos que voc\u00ea queira salvar esta wallet na localiza\u00e7\u00e3o default do registro do Windows.\n"+
            "Deseja salvar em outro local?"
           },

           {"1618R",
            "Salvando a wallet SSO falhou em: "+
            "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" },
           {"1619R",
            "Wallet SSO salva com sucesso em: "+
            "\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"
           },
           // <------------registry entry message ends

           // secret store / PKCS11
           {"1814", "Armazenamento Secreto"},
           {"1815", "Entradas de Armazenamento Secreto" },
           {"1816", "Tipo de Wallet:"},
           {"1817", "Padr\u00e3o"},
           {"1818", "PKCS11"},
           {"1819", "Nome do arquivo de biblioteca PKCS11: "},
           {"1820", "Senha da SmartCard: "},
           {"1821", "Selecione a biblioteca PKCS11: "},
           {"1822", "Informa\u00e7\u00f5es sobre PKCS11"},
           {"1823", "N\u00e3o foi poss\u00edvel acessar informa\u00e7\u00f5es da smartcard. Verifique a smartcard e a senha."},
           {"1824", "O nome da biblioteca \u00e9 incorreto ou a biblioteca n\u00e3o pode ser usada com a placa de hardware."},
           {"1825", "N\u00e3o \u00e9 poss\u00edvel encontrar a placa com o token: "},
           {"1833", "Ocorreu um erro desconhecido."},
           {"1826", "NCIPHER"},
           {"1827", "/opt/nfast/toolkits/pkcs11/libcknfast.so"},
           {"1828", "Selecione o Fornecedor de Hardware:"},
           {"1829", "Label de token:"},
           {"1830", "Confirmar Senha"},
           {"1831", "Outro"},
           {"1832", ""},
           // conversion part
           {"1834", "Converter ..."},
           {"1835", "Wallet Padr\u00e3o"},
           {"1836",
            "Para converter sua Oracle Wallet, a fim de armazenar chaves privadas em uma smartcard em vez de em um disco:\n"+
            "1. Insira uma smartcard inicializada na sua leitora.\n"+
            "2. Clique em \"Converter...\"\n"
           },
           {"1837", "Convers\u00e3o de Wallet falhou."},

           {"last entry, unused", ""}
        };
    /**
     * Required by ListResourceBundle and called by it, not by end users, when the bundle first
     * needs its lookup map. After that the map answers lookups, so the array is not read again for
     * this bundle instance.
     */
    public Object[][] getContents() {
        // Returns the static array itself, so every instance of this bundle reads the same rows.
        return walletMessages;
    }
}
