/*
 * Holds the app's fixed settings in one singleton: a debug switch, the installed version, a
 * download folder root, two dialog flags, the server host and a long list of endpoint strings.
 * Most members are compile-time constants, so reading them never runs initialization code. Only
 * VERSION and FILEROOT are computed, and both are filled in the first time the object is
 * initialized. Endpoint strings come in two forms: bare paths such as "/User/Login", and full
 * addresses built as LOCAL_HOST_URL plus a path. A caller must know which form a constant holds
 * before building a request from it.
 */
package com.zendetec.personal

import android.os.Environment
import com.zendetec.personal.util.Utils

object Configuration {

    /**
     * 是否调试
     */
    const val isDebug = true
    /**
     * 版本
     */
    val VERSION = Utils.getLocalVersion(ProjectApplication.getInstance())
    /** 外部存储不可用时路径以 "null" 开头 */
    @JvmField
    val FILEROOT = ProjectApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.getAbsolutePath() + "/zendetec/"
    /**
     * SHOW_DIALOG and NOT_SHOW_DIALOG are a pair of distinct int flags where 0 means show and 1
     * means do not show, the reverse of reading 1 as yes. Pass and compare the names rather than
     * bare numbers so the meaning cannot flip.
     */
    const val SHOW_DIALOG = 0
    /**
     * Any int other than 0 or 1 matches neither flag, so code that branches on these two values
     * needs its own default case.
     */
    const val NOT_SHOW_DIALOG = 1

    const val LOCAL_HOST_URL = "https://api02.service.example"
    /** 登录接口  */
    const val LOGIN = "/User/Login"
    /** 验证码登录  */
    const val CODE_LOGIN = "/User/CodeLogin"
    /** 注册接口  */
    const val REGISTER = "/User/Register"
    /** 获取启动页面  */
    const val StartPage = "/Common/StartPage"

    /** 请求搜索岗位数据  */
    const val JOB_SEARCH = "/json/reply/GetMoreJobRQ5"
    /** 获取验证码信息  */
    const val SENDSMS = "/Common/SendSMS"
    /** 验证手机号是否存在  */
    const val VERIFY_MOBILE_EXIST = "/User/IsMobile"
    /** 修改登录密码  */
    const val ModifyPassword = "/User/NewModifyPWD"

    /** 能力列表 */
    const val AbilityList = "/Common/AbilityList"
    /** 银行列表 */
    const val BankList = "/Common/BankList"
    /** 获取省市区数据 */
    const val ProCityArea = "/Common/ProCityArea"
    /** 获取工种数据 */
    const val WorkTypeByWork = "/Common/WorkTypeByWork"
    /** 健康证列表 */
    const val GetHealthCertificate = "/Common/GetHealthCertificate"
    /** 获取地铁线以及地铁站列表 */
    const val SubwayStationList = "/Common/SubwayStationList"
    /** 获取学校数据 */
    const val SchoolList = "/Common/SchoolList"
    /** 学历列表 */
    const val EducationList = "/Common/EducationList"
    /** 获取语言数据 */
    const val LanguageList = "/Common/LanguageList"
    /** 获取年级数据 */
    const val GradeList = "/Common/GradeList"
    /** 上传文件*/
    const val UploadPicture = "/Common/UploadPicture"
    /** 根据工种获取城市区县数据 */
    const val CityAreaByWork = "/Common/CityAreaByWork"
    /** 工种表 */
    const val WorkType = "/Common/WorkType"
    /** 消息列表 */
    const val MsgList = "/User/MsgList"
    /** 退出登录 */
    const val LOGIN_OUT = "/User/SignOut"
    /** 修改用户绑定的手机号码 */
    const val UpdateMobile = "/User/UpdateMobile"
    /** 获取荣誉等级信息 */
    const val HonorClass = "/User/HonorClass"
    /** 上传定位坐标 */
    const val UpdateLocation = "/User/UpdateLocation"
    /** 上传用户的工作签名 */
    const val ModifySign = "/User/ModifySign"
    /** 我的二维码 */
    const val MyQrCode = "/User/MyQrCode"
    /** 我推荐的朋友 */
    const val RecommendFri = "/User/RecommendFri"
    /** 我工作列表 */
    const val MyWorkList = "/User/MyWorkList"
    /** 我请假列表 */
    const val MyLeaveList = "/User/MyLeaveList"
    /** 获取考勤列表 */
    const val AttendanceList = "/User/AttendanceList"
    /** 意见反馈 */
    const val ErrorFeedback = "/User/ErrorFeedback"
    /** 撤回反馈意见 */
    const val ErrorFeedbackRecall = "/User/WithdrawErrorFeed"
    /** 获取用户信息 */
    const val GetUserInfo = "/User/GetUserInfo"
    /** 获取工作现场 */
    const val UserWokePic = "/User/UserWokePic"
    /** 获取工资卡信息 */
    const val GetSalaryCard = "/User/GetSalaryCard"
    /** 获取签名协议地址 */
    const val GetSignAgreementUrl = "/Common/GetSignAgreementUrl"
    /** 用户是否已签名协议 */
    const val UserIsSign = "/User/UserIsSign"
    /** 岗位报名 */
    const val JobApply = "/User/JobApply"
    /** 获取首页岗位列表 */
    const val JobAdsenseList = "/User/JobAdsenseList"
    /** 收藏/取消收藏 */
    const val CollectionJob = "/User/CollectionJob"
    /** 获取收藏列表 */
    const val CollectionList = "/User/CollectionList"
    /** 报班标准数据接口 */
    const val ReportScheduleList = "/User/ReportScheduleList_New"
    /** 获取招聘消息列表 */
    const val GetRecuritMessageList = "/User/GetRecuritMessageList"
    /** 撤销排班 */
    const val CancelJob = "/User/CancelJob"
    /**申请列表 */
    const val ApplyList = "/User/ApplyList"
    /** 二维码考勤接口 */
    const val QrAttendanceRQ = "/User/QrAttendanceRQ"
    /** 已经离职 */
    const val AlreadyQuit = "/User/AlreadyQuit"
    /** 申请离职 */
    const val ApplyQuit = "/User/ApplyQuit"
    /** 取消离职 */
    const val CancelQuit = "/User/CancelQuit"
    /** 撤销请假申请 */
    const val CancelLeave = "/User/CancelLeave"
    /** 修改健康证 */
    const val ModifyHealth = "/User/ModifyHealth"
    /** 岗位详情数据获取 */
    const val JobInfo = "/User/JobInfo"
    /** 消息页面数据 */
    const val MessagePage = "/User/MessagePage"
    /** 获取APP自动更新信息 */
    const val GET_AppVersion = "/Common/AppVersion"
    /** 确认收薪 */
    const val SalaryConfirm = "/User/SalaryConfirm"
    /** 高薪工种列表 */
    const val JobHighList = "/User/JobHighList"
    /** 删除工作现场图片 */
    const val RmoveWorkPic = "/User/RmoveWorkPic"
    /** 关于我们网页数据 */
    const val AboutUs = "/Common/AboutUs"
    /** 注意事项 */
    const val BeCareful = "/User/BeCareful"
    /** 修改用户姓名 */
    const val ModifyUserName = "/User/ModifyUserName"
    /**  修改微信 */
    const val ModifyWeChat = "/User/ModifyWeChat"
    /** 更新用户头像 */
    const val ModifyHeadPic = "/User/ModifyHeadPic"
    /** 修改用户性别 */
    const val ModifyUserGender = "/User/ModifyUserGender"
    /** 修改地铁站 */
    const val UpdateSubwayStation = "/User/UpdateSubwayStation"
    /** 修改用户的学校 */
    const val ModifyUserSchool = "/User/ModifyUserSchool"
    /** 修改用户的年级 */
    const val ModifyUserGrade = "/User/ModifyUserGrade"
    /** 修改用户的身高 */
    const val ModifyUserHeight = "/User/ModifyUserHeight"
    /** 修改读书状态 */
    const val ModifyStuState = "/User/ModifyStuState"
    /** 修改支行号 */
    const val ModifyBranchNum = "/User/ModifyBranchNum"
    /** 修改支行名称 */
    const val ModifyBranchName = "/User/ModifyBranchName"
    /** 修改用户的专业 */
    const val ModifyUserMajor = "/User/ModifyUserMajor"
    /** 修改用户的出生年份 */
    const val ModifyUserBirthYear = "/User/ModifyUserBirthYear"
    /** 修改用户的能力 */
    const val ModifyUserAbility = "/User/ModifyUserAbility"
    /** 修改用户的会说的语言 */
    const val ModifyUserLanguages = "/User/ModifyUserLanguages"
    /** 修改用户的学历 */
    const val ModifyUserEducation = "/User/ModifyUserEducation"
    /** 修改用户的银行卡照 */
    const val ModifyBankPic = "/User/ModifyBankPic"
    /** 修改用户的身份证号 */
    const val ModifyIDCardNum = "/User/ModifyIDCardNum"
    /** 修改用户的身份证照 */
    const val ModifyIDCardPic = "/User/ModifyIDCardPic"
    /** 修改用户的开户行 */
    const val ModifyBankName = "/User/ModifyBankName"
    /** 修改用户的开户市 */
    const val ModifyBankCity = "/User/ModifyBankCity"
    /** 获取申请信息 */
    const val ApplyInfo = "/User/ApplyInfo"
    /** 修改用户的开户行姓名 */
    const val ModifyBankUserName = "/User/ModifyBankUserName"
    /** 上报通知的相关处理 */
    const val ReportConfirm = "/User/ReportConfirm"
    /** 签署工作协议 */
    const val SIGNWORK = "/json/reply/SignWorkAgreementRQ"
    /** 上传用户的签名图片 */
    const val UPLOAD_AUTOGRAPH_PIC = LOCAL_HOST_URL + "/User/AutographPic"
    /** 我的简历 */
    const val MY_RESUME = LOCAL_HOST_URL + "/User/MyResume/"
    /** 上传转发图片 */
    const val UploadTransmitPicture = LOCAL_HOST_URL + "/User/UploadTransmitPicture"
    /** 删除学生兼职信息  */
    const val DELETE_STUDENT_APPLYINFO = LOCAL_HOST_URL + "/User/DeleteStudentApplyInfo/"
    /** 通过uid获取学生兼职信息  */
    const val GET_STUDENT_APPLYINFO_BY_UID = LOCAL_HOST_URL + "/User/GetStudentApplyInfoByUid/"
    /** 操作学生兼职信息  */
    const val STUDENT_OPERATION = LOCAL_HOST_URL + "/User/StudentOperation/"
    /** 获取转发说明  */
    const val GET_RETRANSMISSION_EXPLAIN = LOCAL_HOST_URL + "/User/GetRetransmissionExplain"
    /** 获取转发信息  */
    const val GetForwardInfo = LOCAL_HOST_URL + "/User/GetForwardInfo"
    /**
     * 按月获取转发信息
     */
    const val GetForwardInfoByEveryMonth = LOCAL_HOST_URL + "/User/GetForwardInfoByEveryMonth"
    /**
     * 获取招聘公告信息
     */
    const val GetRecruitAnnounce = LOCAL_HOST_URL + "/User/GetRecruitAnnounce"
    /**
     * 修改入学时间
     */
    const val MODIFY_ENTRANCE_DATE = LOCAL_HOST_URL + "/User/ModifyEntranceDate"
    /**
     * 更新一周班次的信息
     */
    const val UPDATE_SHIFTID = LOCAL_HOST_URL + "/User/UpdateShiftId/"
    /**
     * 获取已经托过的班次
     */
    const val GET_BANCI_LIST = LOCAL_HOST_URL + "/User/GetBanCiList/"
    /** 新增其他工作经验   */
    const val ADD_OTHER_WORK_HISTORY = LOCAL_HOST_URL + "/User/AddCuserOtherWorkExprience/"
    /** 删除其他工作经验   */
    const val DELETE_OTHER_WORK_HISTORY = LOCAL_HOST_URL + "/User/RemoveCuserOtherWorkExprience/"
    /** 修改其他工作经验   */
    const val UPDATE_OTHER_WORK_HISTORY = LOCAL_HOST_URL + "/User/UpdateCuserOtherWorkExprience/"
    /** 修改自我评价   */
    const val UPDATE_SELF_ASESSMENT = LOCAL_HOST_URL + "/User/UpdateSelfAssessment/"
    /**
     * 获取所有的其他工作经验
     */
    const val GET_OTHER_WORK_HISTORY = LOCAL_HOST_URL + "/User/GetCuserOtherWorkExprience/"
    /**
     * 获取其他工作经验ById
     */
    const val GET_OTHER_WORK_HISTORY_BY_ID = LOCAL_HOST_URL + "/User/GetCuserOtherWorkExprienceById/"
    /**
     * 更新用户信息
     */
    const val UPDATE_CUSER_MESSAGE = LOCAL_HOST_URL + "/User/UpdateCuserMessage/"
    /**
     * 实名认证+银行卡验证接口
     */
    const val YAN_ZHENG_SALARY = LOCAL_HOST_URL + "/User/DentityAndBankCardVerificationV3/"
    /**
     * 实名认证接口
     */
    const val DENTITY_VERIFICATION = LOCAL_HOST_URL + "/User/DentityVerification/"
    /**
     * 是否有新消息
     */
    const val HAVE_MESSAGE = LOCAL_HOST_URL + "/Common/HaveMessage/"
    /**
     * 上传分享记录
     */
    const val AddShareRecord = LOCAL_HOST_URL + "/User/AddShareRecord"
    /**
     * 签署隐私协议
     */
    const val SIGN_PRIVACY_AGREEMENT = LOCAL_HOST_URL + "/Common/SignPrivacyAgreement"
    /**
     * 获取证件类型
     */
    const val AL_ID_CARD_LIST = LOCAL_HOST_URL + "/Common/GetIDCardType/"
    /**
     * 提交用户反馈
     */
    const val SUBMIT_USER_FEEDBACK = "/Common/SubmitUserFeedback/"

    /**
     * 获取补卡的详情数据
     */
    const val GETMISS_ATTENDANCE = LOCAL_HOST_URL + "/Common/GetMissAttendance/"

    /** 添加学校 */
    const val AddSchool = "/User/AddSchool"
    /** 新增盘点商品 */
    const val AddStocktakeGoods = "/User/AddStocktakeGoods"
    /** 请假申请 */
    const val ApplyLeave = "/User/ApplyLeave"
    /** 奖励规则 */
    const val BOUNS_RULE = LOCAL_HOST_URL + "/User/BounsRule/"
    /** 班次报告 */
    const val ClassReport = "/User/ClassReport"
    /** 确认排班列表 */
    const val ConfirmScheduleList = "/User/ConfirmScheduleList"
    /** 确认岗位 */
    const val Confirm_Job = LOCAL_HOST_URL + "/User/ConfirmJob/"
    /** 排班详情列表 */
    const val DetailsScheduleList = "/User/DetailsScheduleList"
    /** 根据ID获取考勤 */
    const val GET_ATTENDANCE_BY_ID = LOCAL_HOST_URL + "/User/GetAttendanceById/"
    /** 获取考勤周期 */
    const val GET_ATTENDANCE_CYCLE = LOCAL_HOST_URL + "/User/GetAttendanceCycle/"
    /** 获取毕业年份 */
    const val GET_BI_YE_YEAR = "/Common/GetBiYeYear"
    /** 按天获取排班信息 */
    const val GET_PAIBAN_INFO = LOCAL_HOST_URL + "/User/GetPaiBanInfoByDay/"
    /** 热门搜索列表 */
    const val HotSearchList = "/Common/HotSearchList"
    /** 是否校园代理 */
    const val IS_SHOW_FORWARD = LOCAL_HOST_URL + "/User/GetIsCampusAgent"
    /** 意向岗位 */
    const val IdentityFavoriteJob = "/User/IdentityFavoriteJob"
    /** 意向工作列表 */
    const val IdentityWorkList = "/User/IdentityWorkList"
    /** 收入明细 */
    const val IncomeDetail = "/User/IncomeDetail"
    /** 岗位列表 */
    const val JobList = "/User/JobList"
    /** 我的考勤列表 */
    const val MY_JOB_ATTENDANCE = "/User/MyAttenList_NewThird"
    /** 我的推荐奖金 */
    const val MY_RECOMMEND_MONEY = "/User/MyRexommandJobMoney"
    /** 推荐奖金明细 */
    const val MY_RECOMMEND_MONEY_DETAIL = "/User/RexommandJobMoneyDetails"
    /** 推荐设置 */
    const val MY_RECOMMEND_MONEY_SHARE_SETTING = "/User/GetRecommandSettings"
    /** 确认推荐奖金 */
    const val MY_RECOMMEND_MONEY_SURE = "/User/confirmMoney"
    /** 获取推荐用户关系 */
    const val MY_RECOMMEND_USER_RELATION = LOCAL_HOST_URL + "/User/GetRecommendUserRelation"
    /** 我的页面信息 */
    const val MyPageInfo = "/User/MyPageInfo"
    /** 我的盘点列表 */
    const val MyStocktakeList = "/User/MyStocktakeList"
    /** 按条件查询SKU */
    const val QuerySKUByCondition = "/User/QuerySKUByCondition"
    /** 按条件查询盘点现金 */
    const val QueryStocktakeCashByCondition = "/User/QueryStocktakeCashByCondition"
    /** 查询盘点商品 */
    const val QueryStocktakeGoods = "/User/QueryStocktakeGoods"
    /** 保存个人信息 */
    const val SAVE_MY_INFO = LOCAL_HOST_URL + "/User/ModifyPersonInfoV2/"
    /** 提交补卡 */
    const val SUBMIT_ATTENDANCE_BUKA = LOCAL_HOST_URL + "/User/SubmitAttendance_BuKa/"
    /** 工资条列表 */
    const val SalaryBarList = "/User/SalaryBarList"
    /** 工资详情 */
    const val SalaryDetails = "/User/SalaryDetails"
    /** 上传简历视频 */
    const val UPLOAD_RESUME_VIDEO = LOCAL_HOST_URL + "/User/UploadVideo/"
    /** 更新盘点现金 */
    const val UpdateStocktakeCash = "/User/UpdateStocktakeCash"
    /** 更新盘点商品 */
    const val UpdateStocktakeGoods = "/User/UpdateStocktakeGoods"

}
