/*
 * Gives each bindable property name a fixed integer id from 0 to 20. InnerBrLookup in
 * DataBinderMapperImpl maps these same numbers back to the names, so the two must change together.
 */
package com.im.rangrang;

public class BR
{
    /**
     * Id 0 is held by the name "_all" in the reverse lookup as well.
     */
    public static final int _all=0;
    public static final int cert=1;
    public static final int code=2;
    public static final int corpCreditCode=3;
    public static final int corpName=4;
    public static final int data=5;
    public static final int dayNum=6;
    public static final int legalIdCardNo=7;
    public static final int legalMobile=8;
    public static final int legalName=9;
    public static final int mobile=10;
    public static final int name=11;
    public static final int nickname=12;
    public static final int recommendCode=13;
    public static final int resAmount=14;
    public static final int resDayNum=15;
    public static final int resFee=16;
    public static final int resFeeAmount=17;
    public static final int resRate=18;
    public static final int startDate=19;
    public static final int verifyCode=20;
}
