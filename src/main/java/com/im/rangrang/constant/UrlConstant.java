/*
 * Collects the app's endpoint and page addresses as string constants on one interface. Most
 * entries are absolute REST paths on the API host. A few point elsewhere: a separate AI agent
 * host, OSS static files, or H5 and tiny-app pages whose prefix comes from ViewUtil. The last
 * character of each string tells the caller how to finish it. A trailing "/" expects an ID
 * appended as a path segment, a trailing "?" expects a query string, and a trailing "=" expects
 * the value of that parameter. A value ending in none of these is used as is or extended by the
 * caller.
 */
package com.im.rangrang.constant;

import com.im.rangrang.util.ViewUtil;

import java.util.Random;

/**
 * Interface fields are implicitly public static final. Fields built only from literals, or from
 * literals and other such constants, are compile-time constants. The compiler inlines them into
 * every class that reads them, so editing one requires recompiling its callers. Fields calling
 * ViewUtil or new Random() are instead evaluated once, when the interface is first initialized.
 * Reading one of them triggers that initialization; reading a compile-time constant does not.
 * PRODUCT_REPORT_LIST already carries a query string, so callers must add further parameters with
 * "&", not "?".
 */
public interface UrlConstant {
    /**
     * oss图片路径拼接
     */
    String BASE_OSS = "https://static.app.example/frontend-file/app/";

    /**
     * 检查更新
     */
    String CHECK_UPDATE = "https://api.app.example/api/common/noauth/app/version/";

    /**
     * 注册
     */
    String REGISTER = "https://api.app.example/api/user/account/noauth/register";
    /**
     * 注册 - 获取验证码
     */
    String REGISTER_CODE = "https://api.app.example/api/user/account/noauth/register/sendVerifyCode";

    /**
     * 登录
     */
    String LOGIN = "https://api.app.example/api/user/account/noauth/passwordLogin";

    /**
     * 短信登录
     */
    String MSG_LOGIN = "https://api.app.example/api/user/account/noauth/verifyLogin";

    /**
     * 短信登录发送验证码
     */
    String MSG_LOGIN_CODE = "https://api.app.example/api/user/account/noauth/verifyLogin/sendCode";

    /**
     * 退出登录
     */
    String LOGOUT = "https://api.app.example/api/user/account/logout";

    /**
     * 获取STS凭证
     */
    String STS_INFO = "https://api.app.example/api/common/oss/getStsToken";

    /**
     * 忘记密码
     */
    String FORGOT_PWD = "https://api.app.example/api/user/account/noauth/recoverPassword";

    /**
     * 修改密码
     */
    String CHANGE_PWD = "https://api.app.example/api/user/account/updatePassword";

    /**
     * 忘记密码 - 发送验证码
     */
    String FORGOT_PWD_CODE = "https://api.app.example/api/user/account/noauth/recoverPassword/sendVerifyCode";
    /**
     * 修改密码 - 发送验证码
     */
    String CHANGE_PWD_CODE = "https://api.app.example/api/user/account/updatePassword/sendVerifyCode";

    /**
     * 忘记密码 - 验证验证码
     */
    String FORGOT_PWD_CODE_VERIFY = "https://api.app.example/api/user/account/noauth/recoverPassword/preValidateCode";

    /**
     * 修改密码 - 验证验证码
     */
    String CHANGE_PWD_CODE_VERIFY = "https://api.app.example/api/user/account/updatePassword/preValidateCode";

    /**
     * 注销账号
     */
    String DESTROY_ACCOUNT = "https://api.app.example/api/user/account/invalidateUser";

    /**
     * 注销账号 - 申请（获取验证码）
     */
    String DESTROY_ACCOUNT_CODE = "https://api.app.example/api/user/account/invalidateUser/apply";

    /**
     * 注销账号 - 校验验证码
     */
    String DESTROY_ACCOUNT_CODE_VERIFY = "https://api.app.example/api/user/account/invalidateUser/preValidateCode";

    /**
     * 获取用户资料
     */
    String GET_PROFILE = "https://api.app.example/api/user/user/getUserInfo";

    /**
     * 查询用户账户信息
     */
    String ACCOUNT_INFO = "https://api.app.example/api/user/account/getUserAccountInfo";

    /**
     * 我的群聊列表
     */
    String MY_GROUP_LIST = "https://api.app.example/api/message/chat/myGroups";

    /**
     * 吐槽留言
     */
    String ADVICE_SUBMIT = "https://api.app.example/api/user/user/saveFeedback";

    /**
     * 获取用户标签信息
     */
    String TAG_LIST = "https://api.app.example/api/user/user/listTags";

    /**
     * 获取用户已选标签
     */
    String MY_TAG = "https://api.app.example/api/user/user/listUserSelectedTag";

    /**
     * 配置用户标签
     */
    String TAG_SAVE = "https://api.app.example/api/user/user/configureTags";

    /**
     * 编辑个人资料
     */
    String SAVE_PROFILE = "https://api.app.example/api/user/user/editProfile";

    /**
     * 获取其他用户资料
     */
    String GET_PROFILE_BY_ID = "https://api.app.example/api/user/user/getUserInfoByUserId/";

    /**
     * 获取系统用户资料
     */
    String GET_SYS_USER_BY_ID = "https://api.app.example/api/user/user/getSystemUserInfoByUserId/";

    /**
     * 我关注的列表
     */
    String MY_FOLLOW_LIST = "https://api.app.example/api/user/user/pageListFollowForSync";

    /**
     * 我的关注
     */
    String FOLLOWER_LIST = "https://api.app.example/api/user/user/pageListFollow";

    /**
     * 我的粉丝
     */
    String FANS_LIST = "https://api.app.example/api/user/user/pageListFan";
    /**
     * 新的关注
     */
    String NEW_FOLLOW_LIST = "https://api.app.example/api/user/user/pageListFollowedMessage";
    /**
     * 关注与粉丝列表
     */
    String FOLLOWER_FANS_LIST = "https://api.app.example/api/user/user/pageListFollowFan";

    /**
     * 关注用户
     */
    String FOLLOW_PERSON = "https://api.app.example/api/user/user/followUser/";
    /**
     * 取消关注
     */
    String UNFOLLOW_PERSON = "https://api.app.example/api/user/user/unfollowUser/";
    /**
     * 拉黑用户
     */
    String BLACK_PERSON = "https://api.app.example/api/user/userBlackRoster/addBlackUser/";

    /**
     * 取消拉黑
     */
    String UN_BLACK_PERSON = "https://api.app.example/api/user/userBlackRoster/removeBlackUser/";

    /**
     * 添加好友备注
     */
    String PERSON_REMARK = "https://api.app.example/api/user/userRemark/saveUserRemark";

    /**
     * 黑名单用户列表
     */
    String BLACK_LIST = "https://api.app.example/api/user/userBlackRoster/pageListBlackUser";

    /**
     * 搜索用户
     */
    String SEARCH_USER = "https://api.app.example/api/user/user/searchUser";



    /**
     * 发现 - 利率试算
     */
    String CALCULATOR = "https://api.app.example/api/common/calculator/calculate";

    /**
     * 发现 - 获取实际放款天数
     */
    String GET_CHANGE_DAYS = "https://api.app.example/api/common/calculator/changeDays";

    /**
     * 发现 - 问数据
     */
    String STOCK_LIST = "https://api.app.example/api/data/stock/pageList";



    /**
     * 新闻列表
     */
    String NEWS_FOR_PAGE = "https://api.app.example/api/data/news/page";
    /**
     * 新闻详情
     */
    String NEWS_DETAIL = "https://api.app.example/api/data/news/info";
    /**
     * 新闻点赞-取消
     */
    String NEWS_LIKE = "https://api.app.example/api/data/news/likeAndUnlikes";



    /**
     * 举报原因
     */
    String COMPLAIN_REASON = "https://api.app.example/api/user/sundry/listNormalReportReason";

    /**
     * 举报
     */
    String COMPLAIN_SUBMIT = "https://api.app.example/api/user/sundry/addReport";

    /**
     * 我的举报列表
     */
    String COMPLAIN_RESULT_LIST = "https://api.app.example/api/user/sundry/pageReportMessage";
    /**
     * 获取助手信息
     */
    String CONTACT_ASSISTANT = "https://api.app.example/api/message/serve/contactAssistant";


    /**
     * 创建订单
     */
    String CREATE_ORDER = "https://api.app.example/api/member-vip-service/order/createOrder";

    /**
     * 我的权益 - 判断是否签约我的权益协议
     */
    String CHECK_SIGN_PROTOCOL = "https://api.app.example/api/member-vip-service/v1/contract/querySignContractRecord";

    /**
     * 滚动播报
     */
    String SCROLL_TIPS = "https://api.app.example/api/member-vip-service/scrolling/tips/queryScrollingTipsList";


    /**
     * 获取会员信息
     */
    String GET_VIP_INFO = "https://api.app.example/api/member-vip-service/user/member/getUserMemberVip";

    /**
     * 获取会员权益商品
     */
    String GET_GOODS_BY_TYPE = "https://api.app.example/api/member-vip-service/goods/queryVipPrivilegeGoods";

    /**
     * 客服联系方式
     */
    String CUSTOMER_SERVICE_CONTACT = "https://api.app.example/api/member-vip-service/sys/config/getCustomerConfig";


    /**
     * 系统公告
     */
    String GET_SYS_NOTICE = "https://api.app.example/api/member-vip-service/sys/config/getNoticeConfig";

    /**
     * 获取用户渠道
     */
    String CHANNEL_DATA = "https://api.app.example/api/member-vip-service/member/channel/getChannelsByUser";



    /**
     * 获取商品分类
     */
    String PRODUCT_LIST = "https://api.app.example/api/member-vip-service/category/getCategoryList";

    /**
     * 根据产品类型（分类）获取商品列表
     */
    String PRODUCT_REPORT_LIST = "https://api.app.example/api/member-vip-service/goods/miniApp/queryGoodsListByReportGoods?categoryBusinessType=REPORT_HALL_SERVICES";



    /**
     * 获取用户配置
     */
    String GET_EXTENSION = "https://api.app.example/api/user/config/getUserConfig";

    /**
     * 开启信息稍后阅读
     */
    String OPEN_DRAFT_ASSISTANT = "https://api.app.example/api/user/config/openSearchDraftHelper";
    /**
     * 关闭信息稍后阅读
     */
    String CLOSE_DRAFT_ASSISTANT = "https://api.app.example/api/user/config/closeSearchDraftHelper";
    /**
     * 开启智能推荐
     */
    String OPEN_INTELLIGENT_PUSH = "https://api.app.example/api/user/config/openIntelligentPush";
    /**
     * 关闭智能推荐
     */
    String CLOSE_INTELLIGENT_PUSH = "https://api.app.example/api/user/config/closeIntelligentPush";
    /**
     * 开启保护粉丝
     */
    String OPEN_FANS_PRIVACY = "https://api.app.example/api/user/config/openFollowFanVisible";
    /**
     * 关闭保护粉丝
     */
    String CLOSE_FANS_PRIVACY = "https://api.app.example/api/user/config/closeFollowFanVisible";
    /**
     * 同意动态发布规范
     */
    String AGREE_EXTENSION = "https://api.app.example/api/user/config/agreeMomentNorm";

    /**
     * 根据会员级别获取我的权益内容
     */
    String MY_BENEFIT = "https://api.app.example/api/member-vip-service/user/member/getUserMemberVipRule";

    /**
     * (我的权益)签约协议
     */
    String SIGN_PROTOCOL = "https://api.app.example/api/member-vip-service/v1/contract/signContract";

    /**
     * 权益H5页
     */
    String H5_MY_VIP = ViewUtil.getH5Host() + "member-home?vipLevel=";

    /**
     * 权益规则H5页
     */
    String H5_MY_RULE = ViewUtil.getH5Host() + "my-member?userType=";

    /**
     * 推荐融资服务 H5页
     */
    String H5_FINANCING = ViewUtil.getTinyAppHost() + "pages/service-items/company-service/company-service?";

    /**
     * 转跳商品详情H5页
     */
    String H5_ORDER_DETAIL = ViewUtil.getH5Host() + "cash-desk?goodsType=2&orderNo=";

    /**
     * 票证专项服务 H5页
     */
    String H5_DRAFT_SERVICE = ViewUtil.getTinyAppHost() + "pages/service-items/ticket-service/ticket-service?";

    /**
     * 财税专项服务 H5页
     */
    String H5_TAX = ViewUtil.getTinyAppHost() + "pages/service-items/finance-tax-service/finance-tax-service?";

    /**
     * 人力专项服务 H5页
     */
    String H5_HR = ViewUtil.getTinyAppHost() + "pages/service-items/manpower-service/manpower-service?";

    /**
     * 科技专项服务 H5页
     */
    String H5_TECH = ViewUtil.getTinyAppHost() + "pages/service-items/technology-service/technology-service?";

    /**
     * 增值专项服务 H5页
     */
    String H5_ENHANCE = ViewUtil.getTinyAppHost() + "pages/service-items/addvalue-service/addvalue-service?";

    /**
     * 微信链接页
     */
    String H5_WX_LINK = ViewUtil.getH5Host() + "wxLink.html?";

    /**
     * 法务专项服务 H5页
     */
    String H5_LAW = ViewUtil.getTinyAppHost() + "pages/service-items/laws-service/laws-service?";

    /**
     * 动态分享页
     */
    String H5_SHARE = ViewUtil.getH5Host() + "dynamic-share?momentId=";
    /**
     * 新闻分享页
     */
    String H5_SHARE_NEWS = ViewUtil.getH5Host() + "information-share?id=";
    /**
     * 我的客户H5
     */
    String H5_MY_CUSTOMER = ViewUtil.getH5Host() + "customer-report-form?";
    /**
     * 我的渠道H5
     */
    String H5_MY_CHANNEL = ViewUtil.getH5Host() + "channel-report-form?";
    /**
     * 委托书H5
     */
    String H5_CONSIGNMENT = ViewUtil.getH5Host() + "consignment?";

    /**
     * 意向用户信息
     */
    String INTENTION_USER_INFO = "https://api.app.example/api/user/sundry/getIntentionUserInfo/";

    /**
     * 意图清单列表
     */
    String INTENTION_LIST = "https://api.app.example/api/data/concern/detailPageList";
    /**
     * 确认跟进
     */
    String INTENTION_DRAFT = "https://api.app.example/api/data/concern/confirm";
    /**
     * 删除
     */
    String INTENTION_DELETE = "https://api.app.example/api/data/concern/del/";

    /* --- 以下是IM接口 --- */

    /**
     * 发起IM聊天消息（IM单聊）
     */
    String SEND_IM_PRIVATE = "https://api.app.example/api/message/chat/sendSingleMessage";

    /**
     * 发送IM群聊消息（IM群聊）
     */
    String SEND_IM_GROUP = "https://api.app.example/api/message/chat/sendGroupMessage";

    /**
     * 转发IM消息
     */
    String REPOST_IM_MSG = "https://api.app.example/api/message/chat/forwardMessage";

    /**
     * 撤回IM消息
     */
    String RECALL_IM_MSG = "https://api.app.example/api/message/chat/recallMessage";

    /**
     * 创建群（IM群聊）
     */
    String GROUP_CREATE = "https://api.app.example/api/message/chat/createGroup";

    /**
     * 群成员列表（IM群聊）
     */
    String GROUP_MEMBER = "https://api.app.example/api/message/chat/groupMembers";
    /**
     * 群成员ID（IM群聊）
     */
    String GROUP_MEMBER_IDS = "https://api.app.example/api/message/chat/groupMemberIds";
    /**
     * 更新群成员
     */
    String UPDATE_GROUP_MEMBER = "https://api.app.example/api/message/chat/group/member/groupMemberInc";

    /**
     * 群成员禁言状态
     */
    String GROUP_STATUS = "https://api.app.example/api/message/chat/muzzleStatus";

    /**
     * 禁言、解除禁言（管理员操作）
     */
    String MUTE_MEMBER = "https://api.app.example/api/message/chat/operateMuzzle";

    /**
     * 获取群聊信息（IM群聊）
     */
    String GROUP_DETAIL = "https://api.app.example/api/message/chat/groupInfo";

    /**
     * 更新群聊信息（IM群聊）
     */
    String EDIT_GROUP = "https://api.app.example/api/message/chat/updateGroupInfo";

    /**
     * 添加群备注
     */
    String GROUP_REMARK = "https://api.app.example/api/message/chat/setGroupRemark";

    /**
     * 设置群昵称
     */
    String GROUP_NICKNAME = "https://api.app.example/api/message/chat/setGroupNickname";

    /**
     * 修改群公告
     */
    String UPDATE_GROUP_NOTICE = "https://api.app.example/api/message/chat/updateGroupNotice";

    /**
     * 退出群聊
     */
    String EXIT_GROUP = "https://api.app.example/api/message/chat/exit";

    /**
     * 转让群主
     */
    String TRANSFER_GROUP = "https://api.app.example/api/message/chat/transferGroupOwner";

    /**
     * 剔除群成员
     */
    String REMOVE_MEMBER = "https://api.app.example/api/message/chat/kick";

    /**
     * 解散群聊
     */
    String BREAK_GROUP = "https://api.app.example/api/message/chat/dismiss";

    /**
     * 搜索群
     */
    String SEARCH_GROUP = "https://api.app.example/api/message/chat/searchGroup";

    /**
     * 获取通讯录推荐群
     */
    String RECOMMEND_GROUP = "https://api.app.example/api/message/chat/recommendGroup";
    /**
     * 未登录获取通讯录推荐群
     */
    String RECOMMEND_GROUP_UN_LOGIN = "https://api.app.example/api/message/chat/recommendGroupUnLogin";
    /**
     * 申请入群
     */
    String APPLY_JOIN = "https://api.app.example/api/message/chat/applyToGroup";
    /**
     * 申请入群列表
     */
    String APPLY_LIST = "https://api.app.example/api/message/chat/ownerApplyMessageList";
    /**
     * 申请入群-回复
     */
    String AUTH_APPLY_GROUP = "https://api.app.example/api/message/chat/answerGroupApply";
    /**
     * 拉人入群详情
     */
    String INVITE_DETAIL = "https://api.app.example/api/message/chat/inviteDetail";
    /**
     * 拉人入群
     */
    String INVITE_MEMBER = "https://api.app.example/api/message/chat/inviteToGroup";
    /**
     * 拉人入群 申请
     */
    String INVITE_TO_GROUP = "https://api.app.example/api/message/chat/inviteApplyToGroup";
    /**
     * 拉人入群 回复
     */
    String JOIN_GROUP = "https://api.app.example/api/message/chat/answerGroupInvite";

    /**
     * 修改手机号-发送验证码
     */
    String CHANGE_MOBILE_CODE = "https://api.app.example/api/user/account/changeBindingMobile/current/sendVerifyCode";
    /**
     * 修改手机号-校验验证码
     */
    String CHANGE_MOBILE_CODE_VERIFY= "https://api.app.example/api/user/account/changeBindingMobile/current/preValidateCode";
    /**
     * 修改手机号-获取新手机验证码
     */
    String CHANGE_MOBILE_NEW_CODE = "https://api.app.example/api/user/account/changeBindingMobile/new/sendVerifyCode";

    /**
     * 修改手机号
     */
    String CHANGE_MOBILE= "https://api.app.example/api/user/account/changeBindingMobile";

    /**
     * 我的实名信息
     */
    String REAL_NAME_INFO= "https://api.app.example/api/user/corpUserAccount/getRealNameInfo";

    /**
     * 实名认证-个体户验证-获取验证码
     */
    String REAL_NAME_COMPANY_CODE = "https://api.app.example/api/user/corpUserAccount/basicInfoVerification/sendVerifyCode";
    /**
     * 实名认证-个体户验证-提交实名认证
     */
    String REAL_NAME_COMPANY_VERIFY = "https://api.app.example/api/user/corpUserAccount/basicInfoVerification";
    /**
     * 实名认证-银行卡验证-获取验证码
     */
    String REAL_NAME_CODE = "https://api.app.example/api/user/account/realNameVerification";
    /**
     * 实名认证-银行卡验证-提交实名认证
     */
    String REAL_NAME_VERIFY = "https://api.app.example/api/user/account/realNameVerification/validateCode";

    /**
     * 实名认证-微众验证-获取认证链接
     */
    String REAL_NAME_WZ_URL = "https://api.app.example/api/user/corpUserAccount/weBank/getVerifyingUrl";

    /**
     * 实名认证-微众验证-认证结果
     */
    String REAL_NAME_RESULT = "https://api.app.example/api/user/corpUserAccount/getThirdVerifyResult";

    /**
     * 实名认证-微众验证-提交实名认证
     */
    String REAL_NAME_WZ = "https://api.app.example/api/user/corpUserAccount/weBank/basicInfoVerification";

    /**
     * 专项服务-快贴贴现-查询银行联行号
     */
    String QUERY_BANK_NO= "https://api.app.example/api/common/bank/list";

    /**
     * 专项服务-快贴贴现-获取银行详情
     */
    String QUERY_ACCEPTOR_INFO= "https://api.app.example/api/member-vip-service/product/tool/bankDetail";

    /**
     * 专项服务-问快贴贴现
     */
    String ASK_BANK= "https://api.app.example/api/member-vip-service/product/quickDiscount/inquiry";

    /**
     * 专项服务-商票保贴现
     */
    String ASK_BS= "https://api.app.example/api/member-vip-service/product/commBillDiscount/inquiry";

    /**
     * 专项服务-快贴贴现上传ocr(上传图片)
     */
    String ASK_BANK_OCR= "https://api.app.example/api/member-vip-service/product/tool/ocr";

    /**
     * 专项服务-查看风险检测列表
     */
    String DETECTION_LIST= "https://api.app.example/api/member-vip-service/corp/risk/check/consulting/list";

    /**
     * 专项服务-查看风险检测报告列表
     */
    String DETECTION_REPORT_LIST= "https://api.app.example/api/member-vip-service/sys/config/getReportCheckFrontPageConfig";

    /**
     * 发起Ai聊天框接口
     */
    String SEND_AI_MSG= "https://agent.partner.example/api/chatrobot/agents/chat";

    /**
     * AI问答回复点赞-踩
     */
    String VOTE_REPLY= "https://agent.partner.example/api/chatrobot/chat/like";


    /**
     * 取消注销申请
     */
    String CANCEL_DESTROY= "https://api.app.example/api/user/account/invalidateUser/cancelApply";


    /* --- 以下是动态接口 --- */

    /* --- 发布相关 --- */
    /**
     * 发布动态
     */
    String PUBLISH_MOMENTS = "https://api.app.example/api/moment/moment/publishMoment";
    /**
     * 删除动态
     */
    String DELETE_MOMENTS = "https://api.app.example/api/moment/moment/userDeleteMomentById/";
    /**
     * 用户动态
     */
    String QUERY_USER_MOMENTS = "https://api.app.example/api/moment/moment/pageUserMomentByUserId";

    /* --- 查询相关 --- */
    /**
     * 首页动态
     */
    String MOMENTS_FOR_PAGE = "https://api.app.example/api/moment/moment/momentPageList";

    /**
     * 首页动态-未登录
     */
    String MOMENTS_NO_AUTH = "https://api.app.example/api/moment/moment/noauth/momentHomePage";

    /**
     * 动态详情
     */
    String MOMENTS_DETAIL = "https://api.app.example/api/moment/moment/getMomentDetail/";

    /**
     * 分页查询动态评论
     */
    String COMMENT_FOR_PAGE = "https://api.app.example/api/moment/moment/pageCommentToMoment";

    /**
     * 分页查询动态评论的子评论
     */
    String SUB_COMMENT_FOR_PAGE = "https://api.app.example/api/moment/moment/pageCommentToComment";

    /**
     * 查询与我有关的评论
     */
    String REPLY_MSG_LIST = "https://api.app.example/api/moment/moment/pageListCommentedMessage";

    /**
     * 查询与我有关的点赞
     */
    String LIKE_MSG_LIST = "https://api.app.example/api/moment/moment/pageListLikedMessage";

    /* --- 互动相关 --- */
    /**
     * 点赞动态
     */
    String LIKE_MOMENTS = "https://api.app.example/api/moment/moment/likeMoment/";

    /**
     * 取消点赞动态
     */
    String UNLIKE_MOMENTS = "https://api.app.example/api/moment/moment/unLikeMoment/";

    /**
     * 评论动态
     */
    String COMMENT_MOMENTS = "https://api.app.example/api/moment/moment/commentToMoment";

    /**
     * 评论评论
     */
    String COMMENT_COMMENT = "https://api.app.example/api/moment/moment/commentToComment";

    /**
     * 删除评论
     */
    String DELETE_COMMENT = "https://api.app.example/api/moment/moment/userDeleteCommentById/";

    /**
     * 搜索动态
     */
    String SEARCH_MOMENTS = "https://api.app.example/api/moment/moment/searchMoment";

    /**
     * H5协议页地址
     */
    String PROTOCOL_H5 = "https://reception.app.example/m/";

    /**
     * H5-注册服务协议
     */
    String REGISTER_PROTOCOL = "https://reception.app.example/m/agreement/%E3%80%90%E8%AE%A9%E8%AE%A9%E3%80%91%E6%B3%A8%E5%86%8C%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html" + "?v=" + new Random().nextInt();
    /**
     * H5-隐私协议
     */
    String PRIVACY_PROTOCOL = "https://reception.app.example/m/agreement/%E3%80%90%E8%AE%A9%E8%AE%A9%E3%80%91%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AE.html" + "?v=" + new Random().nextInt();
    /**
     * H5-个人信息收集清单
     */
    String PERSONAL_INFO_PROTOCOL = "https://reception.app.example/m/agreement/%E3%80%90%E8%AE%A9%E8%AE%A9%E3%80%91%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html" + "?v=" + new Random().nextInt();

    /**
     * H5-第三方信息共享清单
     */
    String THIRD_PART_PROTOCOL = "https://reception.app.example/m/agreement/%E3%80%90%E8%AE%A9%E8%AE%A9%E3%80%91%E7%AC%AC%E4%B8%89%E6%96%B9%E4%BF%A1%E6%81%AF%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95.html" + "?v=" + new Random().nextInt();
    /**
     * H5-会员协议
     */
    String VIP_PROTOCOL = "https://reception.app.example/m/" + "/agreement/vip-agreement.html";

    /**
     * H5-统一开通协议
     */
    String OPEN_PROTOCOL = ViewUtil.getH5Host() + "agreement/statement.html?osType=android";

    /**
     * The agreement path is percent-encoded and is used exactly as written. The "?v=" suffix takes
     * new Random().nextInt(), evaluated once at interface initialization. That value can be any
     * int, negative included: it may read "?v=-1734" in one process and "?v=52" in the next, but
     * stays fixed for the life of a process. Each agreement field built this way creates its own
     * Random, so their suffixes are independent of each other.
     */
    String PUBLISH_PROTOCOL = "https://reception.app.example/m/agreement/%E3%80%90%E8%AE%A9%E8%AE%A9%E3%80%91%E5%86%85%E5%AE%B9%E5%8F%91%E5%B8%83%E4%B8%8E%E8%A1%8C%E4%B8%BA%E8%A7%84%E8%8C%83.html" + "?v=" + new Random().nextInt();

    /**
     * This is a compile-time constant because it joins BASE_OSS with a literal, and the compiler
     * folds it into every use site. BASE_OSS already ends with "/", so the join yields BASE_OSS
     * followed by "banner/jishou.jpg?v=1" with no doubled separator. The "?v=1" is fixed text, not
     * a per-run value as on the agreement pages. Bumping that number only takes effect in classes
     * recompiled against the new value.
     */
    String DJ_BANNER = BASE_OSS + "banner/jishou.jpg?v=1";

    /**
     * This is folded at compile time like DJ_BANNER but carries no query suffix. The result is
     * BASE_OSS plus "banner/product.jpg". Successive images stored under that same path produce an
     * identical address.
     */
    String PRODUCT_BANNER = BASE_OSS + "banner/product.jpg";

    /**
     * The prefix is whatever ViewUtil.getTinyAppHost() returned when this interface was
     * initialized. Later changes to that host are not seen by this field or by any other tiny-app
     * entry. No "/" is inserted between prefix and path, so the host value must end with its own
     * separator. The trailing "?" means callers append the query directly, such as "a=1&b=2"
     * rather than "&a=1&b=2".
     */
    String H5_BUY_HISTORY = ViewUtil.getTinyAppHost() + "pages/purchase-history/purchase-history?";

    /**
     * This one sits under "pages-sub/" rather than "pages/", like H5_INVOICE_DETAIL below. Both
     * depend on the same tiny-app prefix joined without a separator. The trailing "?" again leaves
     * the whole query to the caller, and an empty append leaves a harmless bare "?" at the end.
     */
    String H5_BAD_RECORD_REPAIR = ViewUtil.getTinyAppHost() + "pages-sub/bad-record-repair/bad-record-repair-list?";

    /**
     * The string ends with "orderNo=", so the caller appends only the order number. For order 1001
     * the tail becomes "apply-invoice?orderNo=1001". Further parameters follow with "&". The
     * number goes in raw, so any value containing characters that need URL encoding must be
     * encoded before it is appended.
     */
    String H5_INVOICE_DETAIL = ViewUtil.getTinyAppHost() + "pages-sub/apply-invoice/apply-invoice?orderNo=";

    /**
     * The string ends with "userType=", the same parameter tail used by H5_MY_DETECTION,
     * H5_MY_DETECTION_RESULT and H5_MY_RULE. The caller appends the user type value, then any
     * extra parameters with "&". For example, appending "2&from=app" gives
     * "report-hall?userType=2&from=app".
     */
    String H5_REPORT_HALL = ViewUtil.getTinyAppHost() + "pages/tab-bar/report-hall/report-hall?userType=";

    /**
     * The trailing "?" leaves the full query to the caller. An appended "a=1" gives
     * "finance-tax-report?a=1". A caller that starts its text with "&" would produce "?&a=1"
     * instead.
     */
    String H5_TAX_REPORT = ViewUtil.getTinyAppHost() + "pages/finance-tax-report/finance-tax-report?";

    /**
     * This is the one tiny-app entry with no "?" and no parameter tail. A caller adding parameters
     * must supply the "?" itself, e.g. H5_REPORT_RESULT + "?id=7". Appending "id=7" directly would
     * run the text into the path and yield "view-download-reportid=7".
     */
    String H5_REPORT_RESULT = ViewUtil.getTinyAppHost() + "pages/view-download-report/view-download-report";

    /**
     * The string ends with "?" like H5_TAX_REPORT. Callers pass the complete query string without
     * a leading separator, joining multiple pairs with "&".
     */
    String H5_REPORT_ACTIVITY = ViewUtil.getTinyAppHost() + "pages/activity-description/activity-description?";

    /**
     * The string ends with "?" and is built from the same tiny-app prefix captured at interface
     * initialization. Appending "k=v" gives "report-package?k=v".
     */
    String H5_REPORT_PACKAGE = ViewUtil.getTinyAppHost() + "pages/report-package/report-package?";

    /**
     * The string ends with "?", so every parameter is supplied by the caller. An empty append
     * leaves the page address with a bare trailing "?".
     */
    String H5_MY_REPORT = ViewUtil.getTinyAppHost() + "pages/my-report/my-report?";

    /**
     * This page sits under "pages/check-hall/" alongside H5_DETECTION_ASK and
     * H5_MY_DETECTION_RESULT. It ends with "userType=", so the first appended text is taken as
     * that parameter's value.
     */
    String H5_MY_DETECTION = ViewUtil.getTinyAppHost() + "pages/check-hall/credit-check?userType=";

    /**
     * Unlike its two check-hall neighbours, this one ends with "?" instead of "userType=". Callers
     * wanting a user type here must name the parameter themselves, e.g. "userType=1".
     */
    String H5_DETECTION_ASK = ViewUtil.getTinyAppHost() + "pages/check-hall/check-consult?";

    /**
     * The string ends with "userType=", so the appended value fills that parameter directly.
     * Appending "1" gives "credit-result?userType=1".
     */
    String H5_MY_DETECTION_RESULT = ViewUtil.getTinyAppHost() + "pages/check-hall/credit-result?userType=";
}
