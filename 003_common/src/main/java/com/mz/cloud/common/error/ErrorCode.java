/*
 * Defines six-digit error codes as String constants whose values repeat the digits in their names,
 * grouped by leading digit into the sections the Javadoc headings mark, and offers getErrorCode to
 * test whether a string is one of them. Errors turns a code into text by reading the key "ERROR_"
 * plus the code from error.properties. getErrorCode rebuilds its table on every call, so a new
 * constant is recognised by Errors.toJSONThirdString only once it is also put into that table.
 */
package com.mz.cloud.common.error;

import java.util.HashMap;
import java.util.Map;

/**
 * The class has only static members and is used without an instance. The constants are
 * compile-time String literals, which javac copies into every class that reads them, so a changed
 * value reaches those classes only when they are recompiled.
 */
public class ErrorCode {
    /**
     * 通用
     */
    public static final String ERROR_000000 = "000000";  //超时

    /**
     * Codes are compared as strings, never as numbers. Both getErrorCode and the properties lookup
     * in Errors need the exact six characters, so "100001" matches but " 100001" or "0100001" does
     * not.
     */
    public static final String ERROR_100001 = "100001"; //参数异常
    /**
     * Errors reads the text for this code from key ERROR_100002 in error.properties. A code whose
     * key is absent there gets the ERROR_100036 text instead, as the Errors constructors show.
     */
    public static final String ERROR_100002 = "100002"; //系统异常

    /**
     * A code added to any block needs three matching edits: the constant, a map.put line in
     * getErrorCode, and an ERROR_ key in error.properties. Without the map.put, toJSONThirdString
     * treats the code as unknown and formats the caller's own message instead.
     */
    public static final String ERROR_100003 = "100003"; //用户相关
    public static final String ERROR_100004 = "100004"; //手机注册失败
    public static final String ERROR_100005 = "100005"; //手机已验证
    public static final String ERROR_100006 = "100006"; //手机未注册
    public static final String ERROR_100007 = "100007"; //注册手机未获取验证码
    public static final String ERROR_100008 = "100008"; //手机号与验证码不匹配
    public static final String ERROR_100009 = "100009"; //验证码无效
    public static final String ERROR_100010 = "100010"; //验证码已过期，请重新获取
    public static final String ERROR_100011 = "100011"; //验证码已过期
    public static final String ERROR_100012 = "100012"; //密码不一致
    public static final String ERROR_100013 = "100013"; //无效的url地址
    public static final String ERROR_100014 = "100014"; //用户已存在
    public static final String ERROR_100015 = "100015"; //密码错误
    public static final String ERROR_100016 = "100016"; //邮箱不匹配
    public static final String ERROR_100017 = "100017"; //用户状态异常
    public static final String ERROR_100018 = "100018"; //用户已存在
    public static final String ERROR_100019 = "100019"; //邮箱已验证
    public static final String ERROR_100020 = "100020"; //邮箱未绑定
    public static final String ERROR_100021 = "100021"; //邮箱未注册
    public static final String ERROR_100022 = "100022"; //邮箱已注册
    public static final String ERROR_100023 = "100023"; //手机已绑定
    public static final String ERROR_100024 = "100024"; //用户不存在/手机不存在
    public static final String ERROR_100025 = "100025"; //该用户已封号
    public static final String ERROR_100026 = "100026"; //用户未登录

    public static final String ERROR_100027 = "100027"; //用户认证状态异常

    public static final String ERROR_100028 = "100028"; //验证码发送失败

    public static final String ERROR_100029 = "100029"; //用户已定制商品

    public static final String ERROR_100030 = "100030"; //绑定手机注册失败

    public static final String ERROR_100031 = "100031"; //订单号不存在

    public static final String ERROR_100032 = "100032"; //订单未支付成功

    public static final String ERROR_100033 = "100033"; //账户被其他用户绑定

    public static final String ERROR_100034 = "100034"; //业务系统未启用

    public static final String ERROR_100035 = "100035"; //加工密码错误

    /**
     * ERROR_100036 is also the fallback. Both Errors constructors read key ERROR_100036 first and
     * use its text whenever the requested code has no key of its own, and the three-argument
     * constructor reports this code when given a blank message. If that key is missing as well,
     * the fallback pattern is null and MessageFormat.format throws a NullPointerException.
     */
    public static final String ERROR_100036 = "100036"; //系统异常，请稍后重试！


    /**
     * 异常定制订单
     */
    public static final String ERROR_200001 = "200001"; //获取用户所有异常定制订单异常
    /**
     * The 2xxxxx block keeps the rule that a value equals the digits of its name, and getErrorCode
     * registers 200001 to 200014 with no gaps, so the next free code in this block is 200015.
     */
    public static final String ERROR_200002 = "200002"; //异常定制订单id不存在
    public static final String ERROR_200003 = "200003"; //异常定制订单提交的数量与订单上实际数量不一致
    public static final String ERROR_200004 = "200004"; //请定制正确数量订单

    public static final String ERROR_200005 = "200005"; //定制明细不存在

    public static final String ERROR_200006 = "200006"; //单笔单商品购买数量不得大于该商品可购买数量
    public static final String ERROR_200007 = "200007"; //单次订单商品总数量超过500

    public static final String ERROR_200008 = "200008"; //请至少添加一件商品

    public static final String ERROR_200009 = "200009"; //定制订单明细不存在

    public static final String ERROR_200010 = "200010"; //异常定制订单按钮不可提交

    public static final String ERROR_200011 = "200011"; //请仔细校验备注信息

    public static final String ERROR_200012 = "200012"; //正确的图片类型上传（JPG、PNG）

    public static final String ERROR_200013 = "200013"; //文件内容为空

    /**
     * This is the last code of its block. A new one here also needs a put after the "200014" entry
     * in getErrorCode, or getErrorCode returns null for it.
     */
    public static final String ERROR_200014 = "200014"; //上传文件过大

    /**
     *购物车
     */

    public static final String ERROR_300001 = "300001"; //加入购物车失败，未找到可购物数量
    /**
     * Cart codes run from 300001 to 300056 with no gaps. That makes 56 entries, each mirrored by
     * one map.put line in getErrorCode.
     */
    public static final String ERROR_300002 = "300002"; //可购物数量不足

    public static final String ERROR_300003 = "300003"; //增加失败，可购物数量不足

    public static final String ERROR_300004 = "300004"; //减少失败

    public static final String ERROR_300005 = "300005"; //未找到可购物数量

    public static final String ERROR_300006 = "300006"; //库存不足

    public static final String ERROR_300007 = "300007"; //单笔订单商品数量超过可购物数量

    public static final String ERROR_300008 = "300008"; //加入购物车失败

    public static final String ERROR_300009 = "300009"; //已下架

    public static final String ERROR_300010 = "300010"; //暂不销售

    public static final String ERROR_300011 = "300011"; //批量删除购物车商品异常

    public static final String ERROR_300012 = "300012"; //商品已失效

    public static final String ERROR_300013 = "300013"; //库存不足

    public static final String ERROR_300014 = "300014"; //该商品还未开始发售

    public static final String ERROR_300015 = "300015"; //商品已发售

    public static final String ERROR_300016 = "300016"; //请重新加载页面（购物车商品状态、金额变更）

    public static final String ERROR_300017 = "300017"; //最多预约2件商品

    /**
     * Nothing in this class checks the range in the note; the constant only names the code. If the
     * message is given the bounds as Number args, MessageFormat formats them by the default
     * locale, so 1000000 may appear as "1,000,000".
     */
    public static final String ERROR_300018 = "300018"; //单笔订单总金额区间（1-1000000）

    public static final String ERROR_300019 = "300019"; //商品预约不需要支付

    public static final String ERROR_300020 = "300020"; //您已经预约过此商品

    public static final String ERROR_300021 = "300021"; //您已购买过此商品

    public static final String ERROR_300022 = "300022"; //请选择商品尺码

    public static final String ERROR_300023 = "300023"; //新建地址失败

    /**
     * Codes 300024 to 300032 form a run whose notes each name one amount of an order. Because they
     * are separate codes, each can carry its own message under its own ERROR_ key.
     */
    public static final String ERROR_300024 = "300024"; //订单总金额不区分

    public static final String ERROR_300025 = "300025"; //商品售价不区分

    public static final String ERROR_300026 = "300026"; //运费不区分

    public static final String ERROR_300027 = "300027"; //平台优惠券不区分

    public static final String ERROR_300028 = "300028"; //店铺优惠券不区分

    public static final String ERROR_300029 = "300029"; //使用积分不区分

    public static final String ERROR_300030 = "300030"; //红包不区分

    public static final String ERROR_300031 = "300031"; //其他优惠券不区分

    public static final String ERROR_300032 = "300032"; //支付金额不区分

    public static final String ERROR_300033 = "300033"; //商品不存在

    public static final String ERROR_300034 = "300034"; //请重新加载页面，（库存不足，价格变动，不可购买）

    public static final String ERROR_300035 = "300035"; //每日领取时间到了，才能领取自己的会员积分

    public static final String ERROR_300036 = "300036"; //积分大于今日可领取积分

    public static final String ERROR_300037 = "300037"; //积分领取失败

    public static final String ERROR_300038 = "300038"; //积分领取失败，请重新领取

    public static final String ERROR_300039 = "300039"; //领劵中心(获取品牌信息失败)

    public static final String ERROR_300040 = "300040"; //限时抢领异常（未开始-未结束）

    public static final String ERROR_300041 = "300041"; //每人限领

    public static final String ERROR_300042 = "300042"; //优惠券开始领取时间不一致

    public static final String ERROR_300043 = "300043"; //优惠券领取失败

    public static final String ERROR_300044 = "300044"; //商品打包

    public static final String ERROR_300045 = "300045"; //订单汇总

    public static final String ERROR_300046 = "300046"; //订单提交成功快递查询

    /**
     * The note carries a {0} placeholder. Errors fills placeholders from its varargs through
     * MessageFormat, so args ("A123") put A123 in place of {0}. With no args, MessageFormat leaves
     * "{0}" in the text as it stands.
     */
    public static final String ERROR_300047 = "300047"; //订单成功推送管家婆异常 订单Code:{0}

    public static final String ERROR_300048 = "300048"; //处理订单异常

    public static final String ERROR_300049 = "300049"; //积分已达上限

    public static final String ERROR_300050 = "300050"; //没有更多积分

    /**
     * Like 300047, the {0} value comes from the args passed to Errors. toJSONString("300051", 3)
     * puts 3 into the configured text, as long as error.properties keeps the placeholder there.
     */
    public static final String ERROR_300051 = "300051"; //全网促销每人最多购买{0}件

    public static final String ERROR_300052 = "300052"; //每用户最多购买{0}件商品

    public static final String ERROR_300053 = "300053"; //请注意，您的部分商品已被更新！

    public static final String ERROR_300054 = "300054"; //最多支持5个商品添加到对比列表

    public static final String ERROR_300055 = "300055"; //5件商品起以上打包，才能使用自定义包裹邮寄！

    public static final String ERROR_300056 = "300056"; //订单提交成功同步拆分订单到EC异常。

    /**
     * 退换货
     */
    public static final String ERROR_400001 = "400001"; //获取订单单品退换货数量与提交数量对比失败
    /**
     * Return and exchange codes run from 400001 to 400033, 33 entries in all, each registered in
     * getErrorCode under a key equal to its value.
     */
    public static final String ERROR_400002 = "400002"; //只有完成状态的订单才能申请售后
    public static final String ERROR_400003 = "400003"; //非发售期商品不允许申请退换货

    public static final String ERROR_400004 = "400004"; //订单商品行退换货申请数量不能大于商品成交数量

    public static final String ERROR_400005 = "400005"; //用户退换货表为空

    public static final String ERROR_400006 = "400006"; //退货申请时不能添加凭证

    public static final String ERROR_400007 = "400007"; //退换货申请不存在

    public static final String ERROR_400008 = "400008"; //退换货状态变更

    public static final String ERROR_400009 = "400009"; //参数行数和金额不匹配

    public static final String ERROR_400010 = "400010"; //请选择退货商品及数量

    public static final String ERROR_400011 = "400011"; //该商品

    public static final String ERROR_400012 = "400012"; //退货总数量不得大于总购买商品数量

    public static final String ERROR_400013 = "400013"; //实际退还用户的积分不得大于已享受的积分 积分退换失败

    public static final String ERROR_400014 = "400014"; //参数为空

    public static final String ERROR_400015 = "400015"; //referPrice不能为0

    public static final String ERROR_400016 = "400016"; //lineNum不能为0

    public static final String ERROR_400017 = "400017"; //单商品不能申请售后的退货数量

    public static final String ERROR_400018 = "400018"; //reapplyVal参数不对

    public static final String ERROR_400019 = "400019"; //reapplyReturnPrice不能大于referPrice

    public static final String ERROR_400020 = "400020"; //拒绝售后原因不能为空

    public static final String ERROR_400021 = "400021"; //不存在相关的记录

    public static final String ERROR_400022 = "400022"; //请填写退货运单号。

    public static final String ERROR_400023 = "400023"; //请选择退货商品及数量

    public static final String ERROR_400024 = "400024"; //该商品 不存在不能申请退货。

    /**
     * Another code with a {0} placeholder. The first vararg given to Errors replaces it in the
     * configured text.
     */
    public static final String ERROR_400025 = "400025"; //该商品 最大购买数量是不能申请退货，申请值τ{0}。

    public static final String ERROR_400026 = "400026"; //退货总数量不能大于总购买商品数量。

    public static final String ERROR_400027 = "400027"; //退货退款金额不能大于商品总金额。

    public static final String ERROR_400028 = "400028"; //退货成功积分退换失败。

    public static final String ERROR_400029 = "400029"; //退货退款成功积分退换失败。

    public static final String ERROR_400030 = "400030"; //退货单（积分补录）。

    public static final String ERROR_400031 = "400031"; //金额超过限额。

    public static final String ERROR_400032 = "400032"; //创建退换货失败。

    public static final String ERROR_400033 = "400033"; //请先退货再换货。

    /**
     * 付款
     */
    public static final String ERROR_500001 = "500001"; //订单已付款
    /**
     * Payment codes run from 500001 to 500031 with no gaps. From 500013 on, the missing space
     * before '=' changes nothing; these are still ordinary String constants.
     */
    public static final String ERROR_500002 = "500002"; //获取在线支付信息异常
    public static final String ERROR_500003 = "500003"; //已经够圆活动挂单中不允许重复支付
    public static final String ERROR_500004 = "500004"; //跳转平台失败
    public static final String ERROR_500005 = "500005"; //支付信息已失效
    public static final String ERROR_500006 = "500006"; //支付信息不存在
    public static final String ERROR_500007 = "500007"; //ecOrderNo不存在
    public static final String ERROR_500008 = "500008"; //请选择支付方式
    public static final String ERROR_500009 = "500009"; //支付方式不支持进一步校验
    public static final String ERROR_500010 = "500010"; //当前支付信息不支持预支付
    public static final String ERROR_500011 = "500011"; //支付状态不正确
    public static final String ERROR_500012 = "500012"; //PayDone方式不支持
    public static final String ERROR_500013= "500013"; //实际支付的价格-订单金额!=0，没使用积分时payType不能为积分支付
    public static final String ERROR_500014= "500014"; //支付明细价格与支付总价格不相等
    public static final String ERROR_500015= "500015"; //支付明细中只能使用一个支付方式
    public static final String ERROR_500016 = "500016"; //联连支付失败摘要（保存支付口水单明细失败）
    public static final String ERROR_500017= "500017"; ///pay接口有支付明细，但该订单支付与评测需求不同
    public static final String ERROR_500018= "500018"; ///pay接口没有支付方式
    public static final String ERROR_500019= "500019"; ///pay接口没有支付明细，或者支付方式与支付明细不同
    /**
     * {0} here is filled by the first vararg passed to Errors.
     */
    public static final String ERROR_500020= "500020"; //订单{0}支付中
    public static final String ERROR_500021= "500021"; //通用支付错误信息（微信支付、支付宝支付、风行支付、快钱支付，联连支付）
    public static final String ERROR_500022= "500022"; //优惠券运费支付总额计算出错
    public static final String ERROR_500023= "500023"; //优惠券订单支付总额计算出错
    public static final String ERROR_500024= "500024"; //优惠券支付总额计算出错
    public static final String ERROR_500025= "500025"; //红包支付总额计算出错
    public static final String ERROR_500026= "500026"; //积分支付总额计算出错
    public static final String ERROR_500027= "500027"; //支付种类异常
    public static final String ERROR_500028= "500028"; //订单状态不合法
    /**
     * This code has two placeholders. toJSONString("500029", "X", "Y") fills {0} with X and {1}
     * with Y. Supplying only one arg leaves "{1}" as literal text.
     */
    public static final String ERROR_500029= "500029"; //-{0}:找不到对应的订单{1}检查支付记录
    public static final String ERROR_500030= "500030"; //拆单跳转支付或异常定制跳转支付方式与支付解析时不一致
    public static final String ERROR_500031= "500031"; //会员卡支付失败

    /**
     * 订单
     */
    public static final String ERROR_600001 = "600001"; //订单不存在
    /**
     * Order codes run from 600001 to 600014 with no gaps.
     */
    public static final String ERROR_600002 = "600002"; //不能取消该订单
    public static final String ERROR_600003 = "600003"; //确认收货失败
    public static final String ERROR_600004 = "600004"; //请选择对应的运输服务公司
    public static final String ERROR_600005 = "600005"; //运单号已经存在
    public static final String ERROR_600006 = "600006"; //订单申请拆单失败
    public static final String ERROR_600007 = "600007"; //非配单状态不允许拆单
    public static final String ERROR_600008 = "600008"; //汇总订单数不是合法的
    public static final String ERROR_600009 = "600009"; //结算出现异常
    public static final String ERROR_600010 = "600010"; //购买数量大于可售卖数量
    public static final String ERROR_600011 = "600011"; //(新会员)仅限新会员进行购买
    public static final String ERROR_600012 = "600012"; //(出货DPE换新会员)仅限出货DPE换新会员进行购买
    public static final String ERROR_600013 = "600013"; //(DPE2.0)仅限DPE2.0会员进行购买
    public static final String ERROR_600014 = "600014"; //(DPE2.0+)仅限DPE2.0+会员进行购买

    /**
     * 地址
     */
    public static final String ERROR_700001 = "700001"; //地址不存在
    /**
     * Address codes run from 700001 to 700013. 700013 is the highest value registered in
     * getErrorCode.
     */
    public static final String ERROR_700002 = "700002"; //该地址不存在，请选择地址

    /**
     * This class does not enforce the limit in the note; the constant only names the code.
     */
    public static final String ERROR_700003 = "700003"; //最多可保存12个收货地址

    public static final String ERROR_700004 = "700004"; //只允许保存一个默认地址

    public static final String ERROR_700005 = "700005"; //地址为空或不存在

    public static final String ERROR_700006 = "700006"; //国际手机位数有误

    public static final String ERROR_700007 = "700007"; //国际手机内容有误

    public static final String ERROR_700008 = "700008"; //用户不存在

    public static final String ERROR_700009 = "700009"; //同步地址失败

    public static final String ERROR_700010 = "700010"; //省市区不能为空

    public static final String ERROR_700011 = "700011"; //手机号为空

    public static final String ERROR_700012 = "700012"; //电话,手机号码，邮箱均为空

    public static final String ERROR_700013 = "700013"; //(全球领航员)只有全球领航员才能添加全球留学生地址

    /**
     * 查找已定义的错误码
     * @param error_code
     *            错误码
     * @return 已定义的错误码，未定义时为null
     */
    public static String getErrorCode(String error_code){
        // A new HashMap is built and filled with all 198 constants on each call, then dropped
        // after the single get. Nothing is cached between calls.
        Map<String, String> map = new HashMap<String, String>();
        // Every key equals the value stored under it, so the map acts as a set. The result is the
        // input itself when it is a registered code and null otherwise: "300018" gives "300018",
        // and "300057" gives null.
        map.put("000000", ERROR_000000);
        map.put("100001", ERROR_100001);
        map.put("100002", ERROR_100002);
        map.put("100003", ERROR_100003);
        map.put("100004", ERROR_100004);
        map.put("100005", ERROR_100005);
        map.put("100006", ERROR_100006);
        map.put("100007", ERROR_100007);
        map.put("100008", ERROR_100008);
        map.put("100009", ERROR_100009);
        map.put("100010", ERROR_100010);
        map.put("100011", ERROR_100011);
        map.put("100012", ERROR_100012);
        map.put("100013", ERROR_100013);
        map.put("100014", ERROR_100014);
        map.put("100015", ERROR_100015);
        map.put("100016", ERROR_100016);
        map.put("100017", ERROR_100017);
        map.put("100018", ERROR_100018);
        map.put("100019", ERROR_100019);
        map.put("100020", ERROR_100020);
        map.put("100021", ERROR_100021);
        map.put("100022", ERROR_100022);
        map.put("100023", ERROR_100023);
        map.put("100024", ERROR_100024);
        map.put("100025", ERROR_100025);
        map.put("100026", ERROR_100026);
        map.put("100027", ERROR_100027);
        map.put("100028", ERROR_100028);
        map.put("100029", ERROR_100029);
        map.put("100030", ERROR_100030);
        map.put("100031", ERROR_100031);
        map.put("100032", ERROR_100032);
        map.put("100033", ERROR_100033);
        map.put("100034", ERROR_100034);
        map.put("100035", ERROR_100035);
        map.put("100036", ERROR_100036);

        // Keys are typed as literals, not read from the constants. If a constant's value changes
        // but its key here does not, getErrorCode returns null for the new value.
        map.put("200001", ERROR_200001);
        map.put("200002", ERROR_200002);
        map.put("200003", ERROR_200003);
        map.put("200004", ERROR_200004);
        map.put("200005", ERROR_200005);
        map.put("200006", ERROR_200006);
        map.put("200007", ERROR_200007);
        map.put("200008", ERROR_200008);
        map.put("200009", ERROR_200009);
        map.put("200010", ERROR_200010);
        map.put("200011", ERROR_200011);
        map.put("200012", ERROR_200012);
        map.put("200013", ERROR_200013);
        map.put("200014", ERROR_200014);

        map.put("300001", ERROR_300001);
        map.put("300002", ERROR_300002);
        map.put("300003", ERROR_300003);
        map.put("300004", ERROR_300004);
        map.put("300005", ERROR_300005);
        map.put("300006", ERROR_300006);
        map.put("300007", ERROR_300007);
        map.put("300008", ERROR_300008);
        map.put("300009", ERROR_300009);
        map.put("300010", ERROR_300010);
        map.put("300011", ERROR_300011);
        map.put("300012", ERROR_300012);
        map.put("300013", ERROR_300013);
        map.put("300014", ERROR_300014);
        map.put("300015", ERROR_300015);
        map.put("300016", ERROR_300016);
        map.put("300017", ERROR_300017);
        map.put("300018", ERROR_300018);
        map.put("300019", ERROR_300019);
        map.put("300020", ERROR_300020);
        map.put("300021", ERROR_300021);
        map.put("300022", ERROR_300022);
        map.put("300023", ERROR_300023);
        map.put("300024", ERROR_300024);
        map.put("300025", ERROR_300025);
        map.put("300026", ERROR_300026);
        map.put("300027", ERROR_300027);
        map.put("300028", ERROR_300028);
        map.put("300029", ERROR_300029);
        map.put("300030", ERROR_300030);
        map.put("300031", ERROR_300031);
        map.put("300032", ERROR_300032);
        map.put("300033", ERROR_300033);
        map.put("300034", ERROR_300034);
        map.put("300035", ERROR_300035);
        map.put("300036", ERROR_300036);
        map.put("300037", ERROR_300037);
        map.put("300038", ERROR_300038);
        map.put("300039", ERROR_300039);
        map.put("300040", ERROR_300040);
        map.put("300041", ERROR_300041);
        map.put("300042", ERROR_300042);
        map.put("300043", ERROR_300043);
        map.put("300044", ERROR_300044);
        map.put("300045", ERROR_300045);
        map.put("300046", ERROR_300046);
        map.put("300047", ERROR_300047);
        map.put("300048", ERROR_300048);
        map.put("300049", ERROR_300049);
        map.put("300050", ERROR_300050);
        map.put("300051", ERROR_300051);
        map.put("300052", ERROR_300052);
        map.put("300053", ERROR_300053);
        map.put("300054", ERROR_300054);
        map.put("300055", ERROR_300055);
        map.put("300056", ERROR_300056);

        map.put("400001", ERROR_400001);
        map.put("400002", ERROR_400002);
        map.put("400003", ERROR_400003);
        map.put("400004", ERROR_400004);
        map.put("400005", ERROR_400005);
        map.put("400006", ERROR_400006);
        map.put("400007", ERROR_400007);
        map.put("400008", ERROR_400008);
        map.put("400009", ERROR_400009);
        map.put("400010", ERROR_400010);
        map.put("400011", ERROR_400011);
        map.put("400012", ERROR_400012);
        map.put("400013", ERROR_400013);
        map.put("400014", ERROR_400014);
        map.put("400015", ERROR_400015);
        map.put("400016", ERROR_400016);
        map.put("400017", ERROR_400017);
        map.put("400018", ERROR_400018);
        map.put("400019", ERROR_400019);
        map.put("400020", ERROR_400020);
        map.put("400021", ERROR_400021);
        map.put("400022", ERROR_400022);
        map.put("400023", ERROR_400023);
        map.put("400024", ERROR_400024);
        map.put("400025", ERROR_400025);
        map.put("400026", ERROR_400026);
        map.put("400027", ERROR_400027);
        map.put("400028", ERROR_400028);
        map.put("400029", ERROR_400029);
        map.put("400030", ERROR_400030);
        map.put("400031", ERROR_400031);
        map.put("400032", ERROR_400032);
        map.put("400033", ERROR_400033);

        map.put("500001", ERROR_500001);
        map.put("500002", ERROR_500002);
        map.put("500003", ERROR_500003);
        map.put("500004", ERROR_500004);
        map.put("500005", ERROR_500005);
        map.put("500006", ERROR_500006);
        map.put("500007", ERROR_500007);
        map.put("500008", ERROR_500008);
        map.put("500009", ERROR_500009);
        map.put("500010", ERROR_500010);
        map.put("500011", ERROR_500011);
        map.put("500012", ERROR_500012);
        map.put("500013", ERROR_500013);
        map.put("500014", ERROR_500014);
        map.put("500015", ERROR_500015);
        map.put("500016", ERROR_500016);
        map.put("500017", ERROR_500017);
        map.put("500018", ERROR_500018);
        map.put("500019", ERROR_500019);
        map.put("500020", ERROR_500020);
        map.put("500021", ERROR_500021);
        map.put("500022", ERROR_500022);
        map.put("500023", ERROR_500023);
        map.put("500024", ERROR_500024);
        map.put("500025", ERROR_500025);
        map.put("500026", ERROR_500026);
        map.put("500027", ERROR_500027);
        map.put("500028", ERROR_500028);
        map.put("500029", ERROR_500029);
        map.put("500030", ERROR_500030);
        map.put("500031", ERROR_500031);


        map.put("600001", ERROR_600001);
        map.put("600002", ERROR_600002);
        map.put("600003", ERROR_600003);
        map.put("600004", ERROR_600004);
        map.put("600005", ERROR_600005);
        map.put("600006", ERROR_600006);
        map.put("600007", ERROR_600007);
        map.put("600008", ERROR_600008);
        map.put("600009", ERROR_600009);
        map.put("600010", ERROR_600010);
        map.put("600011", ERROR_600011);
        map.put("600012", ERROR_600012);
        map.put("600013", ERROR_600013);
        map.put("600014", ERROR_600014);

        map.put("700001", ERROR_700001);
        map.put("700002", ERROR_700002);
        map.put("700003", ERROR_700003);
        map.put("700004", ERROR_700004);
        map.put("700005", ERROR_700005);
        map.put("700006", ERROR_700006);
        map.put("700007", ERROR_700007);
        map.put("700008", ERROR_700008);
        map.put("700009", ERROR_700009);
        map.put("700010", ERROR_700010);
        map.put("700011", ERROR_700011);
        map.put("700012", ERROR_700012);
        map.put("700013", ERROR_700013);

        // HashMap.get returns null both for an unregistered code and for a null argument, since no
        // null key is ever put. toJSONThirdString tests the result with isNotBlank, which treats
        // either case as unknown.
        return map.get(error_code);
    }

}
