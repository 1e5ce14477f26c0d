/*
 * Fixed integer ids, one per property name, numbered without gaps from 0 for _all to 123 for
 * wechatAmount, in the sort order of the names, with an upper-case letter sorting before a
 * lower-case one (barCode is 6, barcode is 7). Code passes these ids in place of names, so each
 * value must stay unique within the class. They are static final int literals, so they are
 * compile-time constants copied into every class that reads them. A renumbered id therefore only
 * takes effect in code rebuilt against the new values.
 */
package com.galtazo.smartpos;

public class BR {
  /**
   * _all sorts first because the underscore precedes every lower-case letter, so it takes 0.
   */
  public static final int _all = 0;
  public static final int account = 1;
  public static final int aliPayAmount = 2;
  public static final int allSelected = 3;
  public static final int balance = 4;
  public static final int bankAmount = 5;
  /**
   * barCode and barcode differ only in case and are separate ids, so a caller must use the one its
   * property name spells exactly.
   */
  public static final int barCode = 6;
  public static final int barcode = 7;
  public static final int birthday = 8;
  public static final int businessAmount = 9;
  public static final int canEditBarCode = 10;
  public static final int cardNo = 11;
  public static final int cashAmount = 12;
  public static final int cashOut = 13;
  public static final int cashier = 14;
  /**
   * count (20) is its own id, unrelated to the longer names ending in Count, such as orderCount
   * (54) or stockCount (112).
   */
  public static final int categoryId = 15;
  public static final int categoryName = 16;
  public static final int cigaretteSerial = 17;
  public static final int consumCount = 18;
  public static final int costPrice = 19;
  public static final int count = 20;
  public static final int createDate = 21;
  public static final int dailySettlementExpand = 22;
  public static final int date = 23;
  public static final int discount = 24;
  public static final int edit = 25;
  public static final int endDate = 26;
  public static final int exitAfterTransfer = 27;
  public static final int expand = 28;
  public static final int finalPrice = 29;
  public static final int fragment = 30;
  public static final int goods = 31;
  public static final int goodsId = 32;
  public static final int identifyNum = 33;
  public static final int isCounting = 34;
  public static final int isRefund = 35;
  public static final int latitude = 36;
  public static final int levelName = 37;
  public static final int loginStaff = 38;
  public static final int longitude = 39;
  public static final int manager = 40;
  public static final int memberCard = 41;
  public static final int memberCardAmount = 42;
  public static final int memberId = 43;
  public static final int memberName = 44;
  public static final int memberPrice = 45;
  public static final int memberRecharge = 46;
  public static final int memberRechargeCount = 47;
  public static final int name = 48;
  public static final int noCashAmount = 49;
  public static final int noCountChange = 50;
  public static final int offline = 51;
  public static final int oldStockCount = 52;
  public static final int orderAddress = 53;
  public static final int orderCount = 54;
  public static final int orderId = 55;
  public static final int orderName = 56;
  public static final int orderNo = 57;
  public static final int orderPhone = 58;
  public static final int orderPrice = 59;
  /**
   * payPriceStr has its own id apart from payPrice (64), as stashCountStr and statusStr do beside
   * stashCount and status, so the text and number forms are addressed separately.
   */
  public static final int orderSource = 60;
  public static final int originalPrice = 61;
  public static final int overPrice = 62;
  public static final int password = 63;
  public static final int payPrice = 64;
  public static final int payPriceStr = 65;
  public static final int payType = 66;
  public static final int payment = 67;
  public static final int phone = 68;
  public static final int point = 69;
  public static final int presenter = 70;
  public static final int promotionId = 71;
  public static final int promotionList = 72;
  public static final int promotionName = 73;
  public static final int promotionPosition = 74;
  public static final int purchaseCount = 75;
  public static final int purchasePrice = 76;
  public static final int queryOrderCount = 77;
  public static final int redCodeAmount = 78;
  public static final int reduce = 79;
  public static final int refund = 80;
  public static final int refundCount = 81;
  public static final int remitPrice = 82;
  public static final int saleCount = 83;
  public static final int saleGoodsDetails = 84;
  public static final int selected = 85;
  public static final int selectedEndDate = 86;
  public static final int selectedPosition = 87;
  public static final int selectedStartDate = 88;
  public static final int sellPrice = 89;
  public static final int serial = 90;
  public static final int shopAddress = 91;
  public static final int shopCity = 92;
  public static final int shopCityAddress = 93;
  public static final int shopCityCode = 94;
  public static final int shopContact = 95;
  public static final int shopDistrict = 96;
  public static final int shopDistrictCode = 97;
  public static final int shopModel = 98;
  public static final int shopName = 99;
  public static final int shopProvice = 100;
  public static final int shopProviceCode = 101;
  public static final int shopTel = 102;
  public static final int shopType = 103;
  public static final int shopTypeValue = 104;
  public static final int staff = 105;
  public static final int startDate = 106;
  public static final int stashCount = 107;
  public static final int stashCountStr = 108;
  public static final int stashModels = 109;
  public static final int status = 110;
  public static final int statusStr = 111;
  public static final int stockCount = 112;
  public static final int time = 113;
  public static final int todayDate = 114;
  public static final int totalConsumPrice = 115;
  public static final int transferExpand = 116;
  public static final int transferWork = 117;
  public static final int type = 118;
  public static final int unit = 119;
  public static final int vertifyCode = 120;
  public static final int view = 121;
  public static final int viewModel = 122;
  /**
   * This is the highest id, so the class holds 124 ids in all, 0 through 123.
   */
  public static final int wechatAmount = 123;
}
