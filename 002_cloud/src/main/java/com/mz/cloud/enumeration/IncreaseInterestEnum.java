/*
 * Thirteen fixed Chinese message templates that each announce an interest increase, and each
 * contains the literal token @interest% at the spot where a rate value belongs.
 * getDescriptionByIndex turns a plain integer into one template's text.
 */
package com.mz.cloud.enumeration;

public enum IncreaseInterestEnum {

    description0("如春风般轻轻加息@interest%"),
    description1("边放风筝边加息了@interest%"),
    description2("边自拍边加息了@interest%"),
    description3("翘着兰花加息了@interest%"),
    description4("十分风骚地加息了@interest%"),
    description5("在神的指引下加息了@interest%"),
    description6("使用独门秘技加息了@interest%"),
    description7("用十八般武艺加息了@interest%"),
    description8("老铁666加息了@interest%"),
    description9("大手一挥加息了@interest%"),
    description10("加息@interest%，大吉大利今晚吃鸡！"),
    description11("加息@interest%，惊不惊喜意不意外！"),
    description12("加息@interest%最销魂，人间哪得几回闻！");

    private String description;

    IncreaseInterestEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The switch maps 0 to 12 onto the constants in declaration order, so index 10 yields
     * description10's text. Any other value, negatives included, falls to default and leaves the
     * local null. A constant added to the enum stays unreachable here until a matching case is
     * added.
     */
    public static String getDescriptionByIndex(int index) {
        IncreaseInterestEnum increaseInterestEnum = null;

        switch (index) {
            case 0:
                increaseInterestEnum = description0;
                break;
            case 1:
                increaseInterestEnum = description1;
                break;
            case 2:
                increaseInterestEnum = description2;
                break;
            case 3:
                increaseInterestEnum = description3;
                break;
            case 4:
                increaseInterestEnum = description4;
                break;
            case 5:
                increaseInterestEnum = description5;
                break;
            case 6:
                increaseInterestEnum = description6;
                break;
            case 7:
                increaseInterestEnum = description7;
                break;
            case 8:
                increaseInterestEnum = description8;
                break;
            case 9:
                increaseInterestEnum = description9;
                break;
            case 10:
                increaseInterestEnum = description10;
                break;
            case 11:
                increaseInterestEnum = description11;
                break;
            case 12:
                increaseInterestEnum = description12;
                break;
            default:
                break;
        }
        // Out-of-range indexes therefore return null, never an exception, so callers must handle a
        // null template.
        return increaseInterestEnum != null ? increaseInterestEnum.description : null;
    }
}
