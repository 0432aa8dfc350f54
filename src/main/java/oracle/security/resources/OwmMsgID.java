/*
 * Declares a fixed catalogue of string constants: a dotted package name, a short prefix, and a
 * long run of message IDs whose values are digits, sometimes followed by K or R. The interface has
 * no methods and holds no mutable state. Every field is implicitly public, static and final, so
 * the explicit modifiers change nothing. Callers read the values by name, either qualified through
 * the interface or unqualified from a class that implements it. Because these are compile-time
 * constants, their values are copied into each class that uses them, so editing a value means
 * rebuilding those classes too.
 */
package oracle.security.resources;

/**
 * Serves only as a holder of constants: since it declares no methods, implementing it adds no
 * obligations and brings only these names into scope.
 */
public interface OwmMsgID
{
  /**
   * Holds the same dotted name as this interface's own package declaration, so moving the
   * interface to another package leaves this string naming the old one unless it is edited as
   * well.
   */
  public static final String resourcePackage = "oracle.security.resources";
  /**
   * Three letters that match the start of the interface name. The prefix is kept apart from the
   * IDs, and none of the ID values below contains it.
   */
  public static final String messagePrefix = "Owm";

  /**
   * Each ID field's value is exactly the text after msgId in its name, so msgId1000 holds "1000".
   * Keep that pairing when adding entries, because the field name is how callers reach a value.
   * The values are strings rather than numbers, so compare any ID built at run time with equals,
   * not with ==.
   */
  public static final String msgId1000 = "1000";
  public static final String msgId1001 = "1001";
  public static final String msgId1002 = "1002";
  public static final String msgId1003 = "1003";
  public static final String msgId1004 = "1004";
  public static final String msgId1005 = "1005";
  public static final String msgId1006 = "1006";
  public static final String msgId1007 = "1007";
  public static final String msgId1008 = "1008";
  public static final String msgId1010 = "1010";
  public static final String msgId1011 = "1011";
  public static final String msgId1012 = "1012";
  public static final String msgId1013 = "1013";
  public static final String msgId1014 = "1014";
  public static final String msgId1015 = "1015";
  public static final String msgId1016 = "1016";
  public static final String msgId1017 = "1017";
  public static final String msgId1018 = "1018";
  public static final String msgId1021 = "1021";
  public static final String msgId1026 = "1026";
  public static final String msgId1027 = "1027";
  public static final String msgId1028 = "1028";
  public static final String msgId1031 = "1031";
  public static final String msgId1032 = "1032";
  public static final String msgId1033 = "1033";
  public static final String msgId1034 = "1034";
  public static final String msgId1035 = "1035";
  public static final String msgId1036 = "1036";
  public static final String msgId1037 = "1037";
  public static final String msgId1041 = "1041";
  public static final String msgId1042 = "1042";
  public static final String msgId1043 = "1043";
  /**
   * 1686 and 1687 sit in this first group although their values fall far outside 1000–1043.
   * Declaration order carries no meaning, so find an ID by its value rather than by its position.
   */
  public static final String msgId1686 = "1686";
  public static final String msgId1687 = "1687";

  public static final String msgId1044 = "1044";
  public static final String msgId1045 = "1045";
  public static final String msgId1046 = "1046";
  public static final String msgId1047 = "1047";
  public static final String msgId1048 = "1048";
  public static final String msgId1049 = "1049";
  /**
   * The K-suffixed IDs are separate strings from the plain 1050, 1051 and 1052 declared next to
   * them. "1050K".equals("1050") is false, so a lookup of one never finds the other.
   */
  public static final String msgId1050K = "1050K";
  public static final String msgId1051K = "1051K";
  public static final String msgId1052K = "1052K";
  public static final String msgId1050 = "1050";
  /**
   * 1040 is declared after 1050, another place where the listing is not in numeric order.
   */
  public static final String msgId1040 = "1040";
  public static final String msgId1051 = "1051";
  public static final String msgId1052 = "1052";
  public static final String msgId1053 = "1053";
  public static final String msgId1054 = "1054";
  public static final String msgId1055 = "1055";
  public static final String msgId1056 = "1056";
  
  public static final String msgId1057 = "1057";
  public static final String msgId1058 = "1058";
  public static final String msgId1059 = "1059";
  
  public static final String msgId1061 = "1061";
  public static final String msgId1062 = "1062";
  public static final String msgId1063 = "1063";
  public static final String msgId1066 = "1066";
  public static final String msgId1067 = "1067";
  public static final String msgId1068 = "1068";
  public static final String msgId1069 = "1069";
  
  public static final String msgId1071 = "1071";
  public static final String msgId1076 = "1076";
  public static final String msgId1077 = "1077";
  public static final String msgId1078 = "1078";
  
  public static final String msgId1081 = "1081";
  public static final String msgId1082 = "1082";
  public static final String msgId1083 = "1083";
  public static final String msgId1086 = "1086";
  
  public static final String msgId1091 = "1091";
  public static final String msgId1092 = "1092";
  
  public static final String msgId1096 = "1096";
  public static final String msgId1097 = "1097";
  public static final String msgId1098 = "1098";
  public static final String msgId1099 = "1099";
  
  public static final String msgId1100 = "1100";
  public static final String msgId1101 = "1101";
  public static final String msgId1102 = "1102";
  public static final String msgId1103 = "1103";
  public static final String msgId1104 = "1104";
  
  /**
   * This group mixes 14xx and 13xx values. 1413, 1419 and 1420 interleave numerically with the
   * 1401–1421 run declared further down, and 1303–1306 continue from 1301 and 1302 in the group
   * after the next one.
   */
  public static final String msgId1413 = "1413";
  public static final String msgId1303 = "1303";
  public static final String msgId1304 = "1304";
  public static final String msgId1305 = "1305";
  public static final String msgId1306 = "1306";
  public static final String msgId1419 = "1419";
  public static final String msgId1420 = "1420";
  
  public static final String msgId1106 = "1106";
  public static final String msgId1107 = "1107";
  public static final String msgId1108 = "1108";
  public static final String msgId1109 = "1109";
  
  public static final String msgId1111 = "1111";
  public static final String msgId1112 = "1112";
  public static final String msgId1113 = "1113";
  public static final String msgId1114 = "1114";
  
  public static final String msgId1201 = "1201";
  public static final String msgId1202 = "1202";
  public static final String msgId1203 = "1203";
  public static final String msgId1204 = "1204";
  public static final String msgId1205 = "1205";
  
  /**
   * Several IDs in this 15xx run are out of sequence: 1512, 1516 and 1513 come before 1504, 1514
   * comes before 1511, and 1530 comes before 1526. The group then closes with 1685 and 1696.
   */
  public static final String msgId1500 = "1500";
  public static final String msgId1501 = "1501";
  public static final String msgId1502 = "1502";
  public static final String msgId1503 = "1503";
  public static final String msgId1512 = "1512";
  public static final String msgId1516 = "1516";
  public static final String msgId1513 = "1513";
  public static final String msgId1504 = "1504";
  public static final String msgId1505 = "1505";
  public static final String msgId1506 = "1506";
  public static final String msgId1507 = "1507";
  public static final String msgId1508 = "1508";
  public static final String msgId1509 = "1509";
  public static final String msgId1510 = "1510";
  public static final String msgId1514 = "1514";
  public static final String msgId1511 = "1511";
  public static final String msgId1520 = "1520";
  public static final String msgId1521 = "1521";
  public static final String msgId1522 = "1522";
  public static final String msgId1523 = "1523";
  public static final String msgId1524 = "1524";
  public static final String msgId1525 = "1525";
  public static final String msgId1530 = "1530";
  public static final String msgId1526 = "1526";
  public static final String msgId1527 = "1527";
  public static final String msgId1528 = "1528";
  public static final String msgId1529 = "1529";
  public static final String msgId1685 = "1685";
  public static final String msgId1696 = "1696";
  
  /**
   * Starts with 1301 and 1302, and then runs from 1531 to 1600 with gaps such as 1537–1550 and
   * 1554–1555. A number that falls in a gap simply has no field.
   */
  public static final String msgId1301 = "1301";
  public static final String msgId1302 = "1302";
  public static final String msgId1531 = "1531";
  public static final String msgId1532 = "1532";
  public static final String msgId1533 = "1533";
  public static final String msgId1534 = "1534";
  public static final String msgId1535 = "1535";
  public static final String msgId1536 = "1536";
  public static final String msgId1551 = "1551";
  public static final String msgId1552 = "1552";
  public static final String msgId1553 = "1553";
  public static final String msgId1556 = "1556";
  public static final String msgId1557 = "1557";
  public static final String msgId1558 = "1558";
  public static final String msgId1559 = "1559";
  public static final String msgId1560 = "1560";
  public static final String msgId1561 = "1561";
  public static final String msgId1562 = "1562";
  public static final String msgId1566 = "1566";
  public static final String msgId1571 = "1571";
  public static final String msgId1572 = "1572";
  public static final String msgId1573 = "1573";
  public static final String msgId1581 = "1581";
  public static final String msgId1582 = "1582";
  public static final String msgId1586 = "1586";
  public static final String msgId1587 = "1587";
  public static final String msgId1591 = "1591";
  public static final String msgId1592 = "1592";
  public static final String msgId1595 = "1595";
  public static final String msgId1596 = "1596";
  public static final String msgId1597 = "1597";
  public static final String msgId1598 = "1598";
  public static final String msgId1599 = "1599";
  public static final String msgId1600 = "1600";
  
  public static final String msgId1415 = "1415";
  public static final String msgId1699 = "1699";
  public static final String msgId1601 = "1601";
  public static final String msgId1602 = "1602";
  public static final String msgId1603 = "1603";
  public static final String msgId1604 = "1604";
  public static final String msgId1605 = "1605";
  public static final String msgId1606 = "1606";
  /**
   * 1800 is declared between 1606 and 1607, but its neighbours by value are 1800R and the
   * 1801–1837 run at the end of the interface.
   */
  public static final String msgId1800 = "1800";
  public static final String msgId1607 = "1607";
  public static final String msgId1608 = "1608";
  public static final String msgId1609 = "1609";
  public static final String msgId1610 = "1610";
  public static final String msgId1611 = "1611";
  public static final String msgId1612 = "1612";
  public static final String msgId1613 = "1613";
  public static final String msgId1614 = "1614";
  public static final String msgId1615 = "1615";
  public static final String msgId1616 = "1616";
  public static final String msgId1617 = "1617";
  public static final String msgId1618 = "1618";
  public static final String msgId1698 = "1698";
  public static final String msgId1619 = "1619";
  public static final String msgId1620 = "1620";
  public static final String msgId1621 = "1621";
  public static final String msgId1622 = "1622";
  public static final String msgId1623 = "1623";
  public static final String msgId1624 = "1624";
  public static final String msgId1625 = "1625";
  /**
   * 1632 comes before 1626 here, and 1633 and 1634 follow 1631.
   */
  public static final String msgId1632 = "1632";
  public static final String msgId1626 = "1626";
  public static final String msgId1627 = "1627";
  public static final String msgId1628 = "1628";
  public static final String msgId1629 = "1629";
  public static final String msgId1630 = "1630";
  public static final String msgId1631 = "1631";
  public static final String msgId1633 = "1633";
  public static final String msgId1634 = "1634";
  
  
  /**
   * The 1401–1421 values here are interleaved with 1635–1645. A search by range must therefore
   * cover this group as well as 1413, 1415, 1419 and 1420, which are declared in earlier groups.
   */
  public static final String msgId1401 = "1401";
  public static final String msgId1402 = "1402";
  public static final String msgId1403 = "1403";
  public static final String msgId1404 = "1404";
  public static final String msgId1417 = "1417";
  public static final String msgId1418 = "1418";
  public static final String msgId1405 = "1405";
  public static final String msgId1406 = "1406";
  public static final String msgId1421 = "1421";
  public static final String msgId1407 = "1407";
  public static final String msgId1416 = "1416";
  public static final String msgId1635 = "1635";
  public static final String msgId1636 = "1636";
  public static final String msgId1637 = "1637";
  public static final String msgId1638 = "1638";
  public static final String msgId1639 = "1639";
  public static final String msgId1640 = "1640";
  public static final String msgId1641 = "1641";
  public static final String msgId1408 = "1408";
  public static final String msgId1409 = "1409";
  public static final String msgId1410 = "1410";
  public static final String msgId1411 = "1411";
  public static final String msgId1412 = "1412";
  public static final String msgId1414 = "1414";
  public static final String msgId1642 = "1642";
  public static final String msgId1643 = "1643";
  public static final String msgId1644 = "1644";
  public static final String msgId1645 = "1645";
  
  /**
   * 1646 to 1662 is contiguous and in numeric order.
   */
  public static final String msgId1646 = "1646";
  public static final String msgId1647 = "1647";
  public static final String msgId1648 = "1648";
  public static final String msgId1649 = "1649";
  public static final String msgId1650 = "1650";
  public static final String msgId1651 = "1651";
  public static final String msgId1652 = "1652";
  public static final String msgId1653 = "1653";
  public static final String msgId1654 = "1654";
  public static final String msgId1655 = "1655";
  public static final String msgId1656 = "1656";
  public static final String msgId1657 = "1657";
  public static final String msgId1658 = "1658";
  public static final String msgId1659 = "1659";
  public static final String msgId1660 = "1660";
  public static final String msgId1661 = "1661";
  public static final String msgId1662 = "1662";
  
  /**
   * 1693 sits between 1663 and 1664, and 1692 comes last, after 1697. The 1685–1699 range is
   * spread over this group and several others: 1685 and 1696 close the 15xx group, 1686 and 1687
   * sit in the first group, and 1698 and 1699 sit among the 16xx values.
   */
  public static final String msgId1663 = "1663";
  public static final String msgId1693 = "1693";
  public static final String msgId1664 = "1664";
  public static final String msgId1665 = "1665";
  public static final String msgId1666 = "1666";
  public static final String msgId1667 = "1667";
  public static final String msgId1668 = "1668";
  public static final String msgId1669 = "1669";
  public static final String msgId1670 = "1670";
  public static final String msgId1688 = "1688";
  public static final String msgId1689 = "1689";
  public static final String msgId1690 = "1690";
  public static final String msgId1691 = "1691";
  public static final String msgId1694 = "1694";
  public static final String msgId1695 = "1695";
  public static final String msgId1697 = "1697";
  public static final String msgId1692 = "1692";
  
  /**
   * Each R-suffixed ID has a plain counterpart with the same digits declared earlier, such as
   * 1591R with 1591 and 1800R with 1800. Like the K entries, these are distinct strings, so the
   * suffix must travel with the ID wherever it is passed.
   */
  public static final String msgId1591R = "1591R";
  public static final String msgId1592R = "1592R";
  public static final String msgId1600R = "1600R";
  public static final String msgId1609R = "1609R";
  public static final String msgId1612R = "1612R";
  public static final String msgId1613R = "1613R";
  public static final String msgId1614R = "1614R";
  public static final String msgId1618R = "1618R";
  public static final String msgId1619R = "1619R";
  public static final String msgId1665R = "1665R";
  public static final String msgId1800R = "1800R";
    /**
     * The deeper indentation from here on has no effect. 1801 to 1837 is contiguous and in numeric
     * order.
     */
    public static final String msgId1801 = "1801";
    public static final String msgId1802 = "1802";
    public static final String msgId1803 = "1803";
    public static final String msgId1804 = "1804";
    public static final String msgId1805 = "1805";
    public static final String msgId1806 = "1806";
    public static final String msgId1807 = "1807";
    public static final String msgId1808 = "1808";
    public static final String msgId1809 = "1809";
    public static final String msgId1810 = "1810";
    public static final String msgId1811 = "1811";
    public static final String msgId1812 = "1812";
    public static final String msgId1813 = "1813";
    public static final String msgId1814 = "1814";
    public static final String msgId1815 = "1815";
    public static final String msgId1816 = "1816";
    public static final String msgId1817 = "1817";
    public static final String msgId1818 = "1818";
    public static final String msgId1819 = "1819";
    public static final String msgId1820 = "1820";
    public static final String msgId1821 = "1821";
    public static final String msgId1822 = "1822";
    public static final String msgId1823 = "1823";
    public static final String msgId1824 = "1824";
    public static final String msgId1825 = "1825";
    public static final String msgId1826 = "1826";
    public static final String msgId1827 = "1827";
    public static final String msgId1828 = "1828";
    public static final String msgId1829 = "1829";
    public static final String msgId1830 = "1830";
    public static final String msgId1831 = "1831";
    public static final String msgId1832 = "1832";
    public static final String msgId1833 = "1833";
    public static final String msgId1834 = "1834";
    public static final String msgId1835 = "1835";
    public static final String msgId1836 = "1836";
    /**
     * 1837 is the highest value declared. A new ID above it can be appended here, but first
     * confirm that its value is not already used: a repeated field name fails to compile, while a
     * repeated value compiles without complaint.
     */
    public static final String msgId1837 = "1837";
}
