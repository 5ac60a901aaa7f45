/*
 * Collects server endpoints, web page addresses and a few shared int and text constants in one
 * interface. Most endpoints append a path to URI_HAND. Some are written as full literals, so
 * changing URI_HAND does not move them. Several end in '=' and act as query prefixes: WEB_INDEX is
 * completed with page names here, and the others are left for a caller to finish with a value.
 */
package com.miretia.mobiledev.base;

/**
 * Interface fields are implicitly public, static and final, and these are compile-time constants,
 * so their values are copied into the classes that read them; those classes must be rebuilt after
 * a change here.
 */
public interface UriApi {

    //接口根地址
    public static final String URI_HAND = "http://api.carapp.example/";

    //红包
    String ShareRebPacke = URI_HAND + "home/Discount/getRedPacketUrl";

    /**
     * Unlike most endpoints here it ends in a slash, so anything appended becomes a further path
     * segment.
     */
    String ZhaoShangPay = URI_HAND + "/home/zhao_shang/pay/";


    //协议
    String WEB_INDEX = "http://api.carapp.example/web/user_agreement/index?name=";

    /**
     * Plain int constants kept alongside the web pages; like the strings, they are inlined
     * wherever they are used.
     */
    int COUPON_CODE = 1100;
    int COUPON_RESULT_CODE = 2200;
    // 关于我们
    String ABOUT_US = WEB_INDEX + "about_us";
    // 代理中心
    String AGENT_CENTER = WEB_INDEX + "agent_center";
    // 合作代理
    String AGREEMENT = WEB_INDEX + "agreement_cooperation";
    // 服务
    String AGREEMENT_SERVICE = WEB_INDEX + "agreement_service";
    // taxi协议
    String AGREEMNT_TAXI = WEB_INDEX + "agreement_taxi";
    // 预约
    String ROLE_ADVANCE = WEB_INDEX + "role_advance";
    // 取消协议 用户
    String ROLE_CANCEL_USER = WEB_INDEX + "role_cancel_user";
    // 取消协议 司机
    String ROLE_CANCEL_DURIVER = WEB_INDEX + "role_cancel_driver";
    //责任规则
    String ROLE_RESPON = WEB_INDEX + "role_responsibility";
    // 任务司机
    String TASK_DRIVER = WEB_INDEX + "task_driver";
    //隐私协议
    String PrivacyAgreement = WEB_INDEX + "privacy";

    // 选择城市
    String CityLevel = URI_HAND + "home/user_center/getDistrict";
    //开通城市
    String OpenCityAddress = URI_HAND + "/home/open_city_car_type/getcitylist";
    //开通城市对应公司列表
    String CityCompay = URI_HAND + "home/company/getcompanylist";
    //打车首页 -城市对应的车型、起步价
    String CityPrice = URI_HAND + "home/open_city_car_type/cityprice?location=";


    //	 注册

    String Register = URI_HAND + "home/Register/register";

    //选车
    String SelectCar = URI_HAND + "home/open_city_car_Type/returnCarType";

    //获取车型
    String GetCar = URI_HAND + "home/Car_type/getCar";

    //获取验证码
    String SendCode = URI_HAND + "home/Register/sendCode";
    //修改手机号
    String SetNewPhone = URI_HAND + "home/User_Center/setNewPhone";

    //乘客订单／乘客实时订单列表
    String OrderList = URI_HAND + "home/User_Center/orderList";

    //新接口
    String UserDriverNewList = URI_HAND + "home/user_center/newOrderList";
    //新接口
    String UserDriverDetails = URI_HAND + "home/user_center/newOrderInfo";


    //取消原因
    String FeedBack = URI_HAND + "home/order_user/reasonOfCancellation";
    //查看乘客订单的个人信息及司机信息
    String DriverRegisterInfo = URI_HAND + "home/User_Center/userInfo";

    //获取正在进行的订单
    String GetHomeDrivetOrder = URI_HAND + "home/Driver_center/nowOrder";
    //评价
    String EvaluateDriver = URI_HAND + "home/user_center/evaluate";
    //预约价格
    String UserDiscountPrice = URI_HAND + "home/pre_price/index";
    //乘客端获取当前订单信息
    String UserHandOrder = URI_HAND + "home/Driver_center/nowOrder";

    //乘客充值比例
    String RechargeRate = URI_HAND + "home/Travel_Card_Pay/getTravelCardPay";

    //乘客余额流水
    String DriverBalanceLog = URI_HAND + "home/user_center/balanceLog";

    //乘客获取历史订单
    String UserHistory = URI_HAND + "home/order_user/getEndlog";

    //获取费用明细
    String UserKilometre = URI_HAND + "home/User_center/orderInfo";

    //提现
    String PutForward = URI_HAND + "home/user_center/withdrawDeposit";


    // 司机首页消息
    String GetHomeDriver = URI_HAND + "home/Driver_center/getMessage";
    //获取订单模式
    String DriverGetMode = "http://api.carapp.example/home/driver_center/getOrderPattern";
    //车型设置
    String DriverSetDefualt = URI_HAND + "home/User_Center/setCar";

    // 司机端接口
    //判断是否为司机接口
    String IsDriver = URI_HAND + "home/Driver_center/checkDriver";

    // 司机设置接单模式
    String DriverSetMode = "http://api.carapp.example/home/Driver_Center/setOrderPattern";

    // 司机注册（推荐人参数）
    String QRCODE_H5 = "http://api.carapp.example/home/driver_center/register?recommend_driver=";

    //司机评价
    String DriverEvaluate = URI_HAND + "home/Driver_center/appraise";


    //删除车辆
    String DriverDeleteCar = URI_HAND + "home/User_Center/delCar";
    //	 增加车辆
    String AddCar = URI_HAND + "home/User_Center/addCar";
    /**
     * Path casing varies across entries (User_Center, User_center, user_center), and each string
     * is used exactly as written, with no normalisation.
     */
    String AddDriver = URI_HAND + "home/User_center/addDriver";
    //司机在线时长
    String OnlineTimeDriver = URI_HAND + "home/driver_center/getOnlieTimeForDriver";
    //错误信息获取
    String GETTING_ERROR = "获取信息出错";

    //无网络提示
    String NETWORK_NO = "当前无网络,请检查网络后重试";
    /**
     * These flags are strings rather than booleans, so a comparison with them needs equals, since
     * identity is only guaranteed between compile-time constants.
     */
    String YES_DATA = "yes";
    String NO_DATA = "no";

    //客服电话
    String SERVICE_CENTER = "0000-0000000";
    //消费明细

    String DriverKilometre = URI_HAND + "home/driver_center/costInfo";

    //socket 地址
    String SOCKET_URI = "203.0.113.10";


    /**
     * SOCKET_URI holds only a host, with no scheme or port; the port is kept separately here as an
     * int.
     */
    int PORT_NUMBER = 2345;

    //总体收入 周/月
    String WeekMonthMoney = URI_HAND + "home/driver_center/weekMonthView";
    /**
     * A full literal that does not use URI_HAND, like DriverGetMode, DriverSetMode, QRCODE_H5 and
     * SHARETRIP.
     */
    String DrCode_H5 = "http://api.carapp.example/home/driver_share/orCode";
    //	  查看司机的评价
    String DriverAllEvaluate = URI_HAND + "home/Driver_center/allAppraise";

    //获取司机账号
    String GetBankInfo = URI_HAND + "home/user_center/getBankUser";

    //分享
    String SHARETRIP = "http://api.carapp.example/home/weixin/shareorder?order_id=";


    //优惠卷信息
    String GetCoupon = URI_HAND + "home/Discount/DiscountList";

    String UserBalance = URI_HAND + "home/user_center/passengerBalance";

    //优惠首单信息
    String GetFirstOrder = URI_HAND + "home/Discount/getDiscount";

    //跨城出发城市列表
    String getStartCity = URI_HAND + "home/Intercity/getStartCity";


    //跨城到达城市列表
    String getEndCity = URI_HAND + "home/Intercity/getEndCity";


    //线路详情
    String getLineDetail = URI_HAND + "home/Intercity/getLineDetail";


    //线路列表
    String getFirstLine = URI_HAND + "home/intercity/getFirstLine";

    //未完成列表
    String getFormerOrders = URI_HAND + "home/intercity/getFormerOrders";

    //发单接单列表
    String getDriverOrders = URI_HAND + "home/intercity/getDriverOrders";

    //跨城添加订单
    String addOrder = URI_HAND + "home/intercity/addOrder";


    //订单详情
    String findIntercityOrder = URI_HAND + "home/intercity/findIntercityOrder";


    //支付检测
    String checkPaied = URI_HAND + "home/intercity/checkPaied";


    //招商银行 微信接口
    String ZSH5_PAY = "http://pay.carpay.example/index.php/home/zhao_shang/payZhaoShang";
    /**
     * Built on the same host as URI_HAND but written out in full; ZSH5_PAY above uses a different
     * host, so the two payment entries share no base.
     */
    String PAY_URI = "http://api.carapp.example/home/payment/PayOrder";

    //车型
    String getModels = "http://api.carapp.example/admin/model_of_car/getModels";

    /**
     * Same path as SelectCar apart from the letter case of car_Type, and both end in
     * returnCarType.
     */
    String returnCarType = URI_HAND + "home/open_city_car_type/returnCarType";
}
