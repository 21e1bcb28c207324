/* Stand-in for QuickSDK's order entity: plain fields, listed by toString. */
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID, goodsName, goodsID, goodsDesc, extrasParams;
    private int count;
    private double amount, price;

    public void setCpOrderID(String v) { cpOrderID = v; }
    public void setGoodsName(String v) { goodsName = v; }
    public void setGoodsID(String v) { goodsID = v; }
    public void setGoodsDesc(String v) { goodsDesc = v; }
    public void setExtrasParams(String v) { extrasParams = v; }
    public void setCount(int v) { count = v; }
    public void setAmount(double v) { amount = v; }
    public void setPrice(double v) { price = v; }

    @Override
    public String toString() {
        return "OrderInfo{cpOrderID=" + cpOrderID + ", goodsName=" + goodsName + ", goodsID=" + goodsID
                + ", goodsDesc=" + goodsDesc + ", count=" + count + ", amount=" + amount + ", price=" + price
                + ", extrasParams=" + extrasParams + "}";
    }
}
