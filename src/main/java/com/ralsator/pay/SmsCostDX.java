/*
 * Maps each of nine purchase ids (0 to 8) to three strings used for carrier SMS billing: a short
 * item title, a confirmation prompt that quotes the information fee in yuan, and a carrier
 * billing-point code. All three lookups share the private ID constants at the bottom of the class
 * and return an empty string for any other id. getOrdInfo is the only lookup with a side effect:
 * it passes the id to setOrderId before choosing the code.
 */
package com.ralsator.pay;

public class SmsCostDX extends AbsSmsCostDX {
    /**
     * Calls init() only after the base constructor has finished; init is inherited from
     * AbsSmsCostDX.
     */
    public SmsCostDX()
    {
        super();
        init();
    }


    /**
     * Returns the short item name shown for the id, e.g. id 4 (ID_ZhaDan) gives the three-bomb
     * pack title.
     */
    @Override
    public String getTitle(int id){
        String customcode ="";
        switch (id){
            case ID_Gate:
                customcode ="激活游戏";
                break;
            case ID_FuHuo:
                customcode = "关卡复活";
                break;
            case ID_Energy:
                customcode = "生命复活";
                break;
            case ID_NaoZhong:
                customcode ="闹钟3个";
                break;
            case ID_ZhaDan:
                customcode ="炸弹3个";
                break;
            case ID_HuoYanShi:
                customcode = "火焰石3个";
                break;
            case ID_TieChan:
                customcode = "铁铲3个";
                break;
            case ID_BingFengFaZhang:
                customcode = "冰封法杖3个";
                break;
            case ID_DaLiBao:
                customcode = "灭鼠大礼包";
                break;
            default:
                break;

        }
        return customcode;
    }


    /**
     * Returns the confirmation prompt with the fee excluding network charges, e.g. id 8
     * (ID_DaLiBao) quotes 6.0 yuan for the five-of-each bundle.
     */
    @Override
    public String getContent(int id){
        String customcode ="";
        switch (id){
            case ID_Gate:
                customcode ="激活游戏，开启后续全部关卡，只需信息费5.0元(不含通信费),是否确认开启?";
                break;
            case ID_FuHuo:
                customcode = "立即复活，直接进入下一关，只需信息费2.0元(不含通信费),是否确认购买?";
                break;
            case ID_Energy:
                customcode = "立即复活，生命全满，继续游戏，只需信息费2.0元(不含通信费),是否确认购买?";
                break;
            case ID_NaoZhong:
                customcode ="立即得3个闹钟，增加10S游戏时间，只需信息费1.0元(不含通信费),是否确认购买?";
                break;
            case ID_ZhaDan:
                customcode ="立即得3个炸弹，炸死出洞的所有老鼠，只需信息费2.0元(不含通信费),是否确认购买?";
                break;
            case ID_HuoYanShi:
                customcode = "立即得3个火焰石，把在洞里的老鼠烧出来，只需信息费2.0元(不含通信费),是否确认购买?";
                break;
            case ID_TieChan:
                customcode = "立即得3个铁铲，挖开被封住的洞穴，只需信息费1.0元(不含通信费),是否确认购买?";
                break;
            case ID_BingFengFaZhang:
                customcode = "立即得3个冰封法杖，将出洞的所有老鼠冰冻10S，只需信息费2.0元(不含通信费),是否确认购买?";
                break;
            case ID_DaLiBao:
                customcode = "立即得5个炸弹、5个火焰石、5个冰封法杖，只需信息费6.0元(不含通信费),是否确认购买?";
                break;
            default:
                break;

        }
        return customcode;
    }
    /**
     * 运营商计费点
     * @param id 计费点序号
     */
    @Override
    public String getOrdInfo(int id){
        // The id is recorded before the switch, so it is stored even when it matches no case and
        // the method returns an empty code.
        setOrderId(id);
        String customcode ="";
        // Codes are not in id order: ID_Energy (2) returns 90602, while ids 3 to 8 return 90596 to
        // 90601, so a code cannot be worked out from the id.
        switch (id){
            case ID_Gate:
                customcode ="90594";
                break;
            case ID_FuHuo:
                customcode = "90595";
                break;
            case ID_Energy:
                customcode = "90602";
                break;
            case ID_NaoZhong:
                customcode ="90596";

                break;
            case ID_ZhaDan:
                customcode ="90597";
                break;
            case ID_HuoYanShi:
                customcode = "90598";
                break;
            case ID_TieChan:
                customcode = "90599";

                break;
            case ID_BingFengFaZhang:
                customcode = "90600";
                break;
            case ID_DaLiBao:
                customcode = "90601";

                break;
            default:
                break;

        }
        return customcode;
    }

    /**
     * These private values are the raw ints callers pass in, and all three switches must use the
     * same ones.
     */
    private static final int ID_Gate = 0;//"激活游戏";
    private static final int ID_FuHuo = 1;//"关卡复活";
    private static final int ID_Energy = 2;//"生命复活";
    private static final int ID_NaoZhong = 3;//"闹钟3个";
    private static final int ID_ZhaDan = 4;//"炸弹3个";
    private static final int ID_HuoYanShi = 5;//"火焰石3个";
    private static final int ID_TieChan = 6;//"铁铲3个";
    private static final int ID_BingFengFaZhang = 7;//"冰封法杖3个";
    private static final int ID_DaLiBao =8;// "灭鼠大礼包";
}
