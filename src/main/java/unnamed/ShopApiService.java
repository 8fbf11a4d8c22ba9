package unnamed;

import com.qualalia.app.entity.AdjustReceiveNumReqEntity;
import com.qualalia.app.entity.AdjustReceiveNumResEntity;
import com.qualalia.app.entity.AllShopRankingReqEntity;
import com.qualalia.app.entity.AllShopRankingResEntity;
import com.qualalia.app.entity.AllShopReqEntity;
import com.qualalia.app.entity.AllShopResEntity;
import com.qualalia.app.entity.AllotConfirmGoodsReq;
import com.qualalia.app.entity.AllotConfirmGoodsRes;
import com.qualalia.app.entity.AllotInListReqEntity;
import com.qualalia.app.entity.AllotInListResEntity;
import com.qualalia.app.entity.AllotOutListReqEntity;
import com.qualalia.app.entity.AllotOutListResEntity;
import com.qualalia.app.entity.AllotQBadgeRes;
import com.qualalia.app.entity.AppAddReqEntity;
import com.qualalia.app.entity.AppPayReqEntity;
import com.qualalia.app.entity.AppPayResEntity;
import com.qualalia.app.entity.ApplyPromotionFundsReqEntity;
import com.qualalia.app.entity.ApplyPromotionReq;
import com.qualalia.app.entity.ApplyPromotionRes;
import com.qualalia.app.entity.BaseBodyResEntity;
import com.qualalia.app.entity.BaseStringResEntity;
import com.qualalia.app.entity.BasketRecycleListResEntity;
import com.qualalia.app.entity.BasketRecycleSubmitReqEntity;
import com.qualalia.app.entity.BasketRecycleSubmitResEntity;
import com.qualalia.app.entity.BreakageListReqEntity;
import com.qualalia.app.entity.BreakageListResEntity;
import com.qualalia.app.entity.BuyingPointReq;
import com.qualalia.app.entity.BuyingPointRes;
import com.qualalia.app.entity.CancelAllotReqEntity;
import com.qualalia.app.entity.CancelAllotResEntity;
import com.qualalia.app.entity.CancelBreakageReqEntity;
import com.qualalia.app.entity.CancelBreakageResEntity;
import com.qualalia.app.entity.CartListResEntity;
import com.qualalia.app.entity.CartNumResEntity;
import com.qualalia.app.entity.ChangeReadStateReqEntity;
import com.qualalia.app.entity.ChangeReceiveNumReqEntity;
import com.qualalia.app.entity.ChangeReceiveNumResEntity;
import com.qualalia.app.entity.ChangeTicketReadYReqEntity;
import com.qualalia.app.entity.ChangeTicketReadYResEntity;
import com.qualalia.app.entity.ChangedShopPageResEntity;
import com.qualalia.app.entity.Class1ListResEntity;
import com.qualalia.app.entity.ClassListReqEntity;
import com.qualalia.app.entity.ClassListResEntity;
import com.qualalia.app.entity.ClassRankingReqEntity;
import com.qualalia.app.entity.ClassRankingResEntity;
import com.qualalia.app.entity.CollectOdersReqEntity;
import com.qualalia.app.entity.CollectOdersResEntity;
import com.qualalia.app.entity.CommissionDetailNewReqEntity;
import com.qualalia.app.entity.CommissionDetailNewResEntity;
import com.qualalia.app.entity.CommissionListNewReqEntity;
import com.qualalia.app.entity.CommissionListNewResEntity;
import com.qualalia.app.entity.CommitApplyAllotReqEntity;
import com.qualalia.app.entity.CommitApplyAllotResEntity;
import com.qualalia.app.entity.ConfirmAllotReqEntity;
import com.qualalia.app.entity.ConfirmAllotResEntity;
import com.qualalia.app.entity.ConfirmReceiveReqEntity;
import com.qualalia.app.entity.ConstraintOrdersReqEntity;
import com.qualalia.app.entity.ConstraintOrdersResEntity;
import com.qualalia.app.entity.CreateDelayReqEntity;
import com.qualalia.app.entity.CreateDelayResEntity;
import com.qualalia.app.entity.CreateExitTicketReqEntity;
import com.qualalia.app.entity.CreateExitTicketResEntity;
import com.qualalia.app.entity.CreateReceiveTicketReqEntity;
import com.qualalia.app.entity.CreateReceiveTicketResEntity;
import com.qualalia.app.entity.CreateRecycleReqEntity;
import com.qualalia.app.entity.CreateRecycleResEntity;
import com.qualalia.app.entity.CreateTicketMsgReqEntity;
import com.qualalia.app.entity.DelayReqEntity;
import com.qualalia.app.entity.DelayResEntity;
import com.qualalia.app.entity.DeleteCartProductReqEntity;
import com.qualalia.app.entity.DeleteCartProductResEntity;
import com.qualalia.app.entity.DocGoodsReqEntity;
import com.qualalia.app.entity.DocGoodsResEntity;
import com.qualalia.app.entity.DocItemList2CheckReqEntity;
import com.qualalia.app.entity.DocItemList2CheckResEntity;
import com.qualalia.app.entity.EditOriginalPriceReqEntity;
import com.qualalia.app.entity.ExitItemListReqEntity;
import com.qualalia.app.entity.ExitItemListResEntity;
import com.qualalia.app.entity.ExitListReqEntity;
import com.qualalia.app.entity.ExitListResEntity;
import com.qualalia.app.entity.ExpectedOrderInfoListReqEntity;
import com.qualalia.app.entity.ExpectedOrderInfoListResEntity;
import com.qualalia.app.entity.FeedbackReq;
import com.qualalia.app.entity.FeedbackRes;
import com.qualalia.app.entity.FundsAccountResEntity;
import com.qualalia.app.entity.FundsApplyRecordResEntity;
import com.qualalia.app.entity.FundsBusinessChangeReqEntity;
import com.qualalia.app.entity.FundsBusinessChangeResEntity;
import com.qualalia.app.entity.FundsDayStatisReqEntity;
import com.qualalia.app.entity.FundsDayStatisResEntity;
import com.qualalia.app.entity.GeneralListReqEntity;
import com.qualalia.app.entity.GeneralListResEntity;
import com.qualalia.app.entity.GoodsIsOnlineReqEntity;
import com.qualalia.app.entity.GoodsIsOnlineResEntity;
import com.qualalia.app.entity.HasFundsApplayRecordResEntity;
import com.qualalia.app.entity.HomeShopInfoResEntity;
import com.qualalia.app.entity.HomeTaskReqEntity;
import com.qualalia.app.entity.HomeTaskResEntity;
import com.qualalia.app.entity.HomeTopReqEntity;
import com.qualalia.app.entity.HomeTopResEntity;
import com.qualalia.app.entity.IndicatorClass1ResEntity;
import com.qualalia.app.entity.IndicatorClass1WaveResEntity;
import com.qualalia.app.entity.IndicatorOfShopReqEntity;
import com.qualalia.app.entity.IndicatorOfShopResEntity;
import com.qualalia.app.entity.IndicatorWaveResEntity;
import com.qualalia.app.entity.InitInventoryDocItemsReq;
import com.qualalia.app.entity.InitInventoryDocItemsRes;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.qualalia.app.entity.InventorySubmitInfoReqEntity;
import com.qualalia.app.entity.InventorySubmitInfoResEntity;
import com.qualalia.app.entity.InventoryTaskCreateReqEntity;
import com.qualalia.app.entity.InventoryTaskCreateResEntity;
import com.qualalia.app.entity.InventoryTaskDetailReqEntity;
import com.qualalia.app.entity.InventoryTaskDetailResEntity;
import com.qualalia.app.entity.InventoryTaskFinishReqEntity;
import com.qualalia.app.entity.InventoryTaskReqEntity;
import com.qualalia.app.entity.InventoryTaskResEntity;
import com.qualalia.app.entity.IsOpenConfigReqEntity;
import com.qualalia.app.entity.IsOpenConfigResEntity;
import com.qualalia.app.entity.LoginReqEntity;
import com.qualalia.app.entity.LoginResEntity;
import com.qualalia.app.entity.MallGoodsListReqEntity;
import com.qualalia.app.entity.MallGoodsListResEntity;
import com.qualalia.app.entity.ModifyWeightByIdReqEntity;
import com.qualalia.app.entity.ModifyWeightByIdResEntity;
import com.qualalia.app.entity.MsgByTicketIdReqEntity;
import com.qualalia.app.entity.MsgByTicketIdResEntity;
import com.qualalia.app.entity.MsgDetailReqEntity;
import com.qualalia.app.entity.MsgDetailResEntity;
import com.qualalia.app.entity.MsgListReqEntity;
import com.qualalia.app.entity.MsgListResEntity;
import com.qualalia.app.entity.NormalTaskListReq;
import com.qualalia.app.entity.NormalTaskListRes;
import com.qualalia.app.entity.NormalTaskRecordReq;
import com.qualalia.app.entity.NormalTaskRecordRes;
import com.qualalia.app.entity.NormalTaskSubmitReq;
import com.qualalia.app.entity.NormalTaskSubmitRes;
import com.qualalia.app.entity.OrderDetailListReqEntity;
import com.qualalia.app.entity.OrderDetailListResEntity;
import com.qualalia.app.entity.OrderGoodsReqEntity;
import com.qualalia.app.entity.OrderGoodsResEntity;
import com.qualalia.app.entity.PlaceOrderReqEntity;
import com.qualalia.app.entity.PlaceOrderResEntity;
import com.qualalia.app.entity.PricePrintReq;
import com.qualalia.app.entity.PricePrintRes;
import com.qualalia.app.entity.PrintTaskReqEntity;
import com.qualalia.app.entity.PrintTaskResEntity;
import com.qualalia.app.entity.ProductDetailReqEntity;
import com.qualalia.app.entity.ProductDetailResEntity;
import com.qualalia.app.entity.ProjectVersionReqEntity;
import com.qualalia.app.entity.ProjectVersionResEntity;
import com.qualalia.app.entity.PromotionGoodsListReqEntity;
import com.qualalia.app.entity.PromotionGoodsListResEntity;
import com.qualalia.app.entity.PurchaseOrderDetailReqEntity;
import com.qualalia.app.entity.PurchaseOrderDetailResEntity;
import com.qualalia.app.entity.QueryExpectedOrderItemListReq;
import com.qualalia.app.entity.QueryExpectedOrderItemListRes;
import com.qualalia.app.entity.QueryOrderDetailListReq;
import com.qualalia.app.entity.QueryOrderDetailListRes;
import com.qualalia.app.entity.QueryReturnTicketReqEntity;
import com.qualalia.app.entity.QueryReturnTicketResEntity;
import com.qualalia.app.entity.ReBuildTaskResEntity;
import com.qualalia.app.entity.ReceivableDetailReqEntity;
import com.qualalia.app.entity.ReceivableDetailResEntity;
import com.qualalia.app.entity.ReceiveDetailReqEntity;
import com.qualalia.app.entity.ReceiveDetailResEntity;
import com.qualalia.app.entity.ReceiveListReqEntity;
import com.qualalia.app.entity.ReceiveListResEntity;
import com.qualalia.app.entity.ReceiveTicketReqEntity;
import com.qualalia.app.entity.ReceiveTicketResEntity;
import com.qualalia.app.entity.RecycleCancelReqEntity;
import com.qualalia.app.entity.RecycleCancelResEntity;
import com.qualalia.app.entity.RecycleRecordReqEntity;
import com.qualalia.app.entity.RecycleRecordResEntity;
import com.qualalia.app.entity.RejectSupplierReqEntity;
import com.qualalia.app.entity.RejectSupplierResEntity;
import com.qualalia.app.entity.ReportBreakageReqEntity;
import com.qualalia.app.entity.ReportBreakageResEntity;
import com.qualalia.app.entity.ReviseCartSingleNumReqEntity;
import com.qualalia.app.entity.ReviseCartSingleNumResEntity;
import com.qualalia.app.entity.SearchDocItemReq;
import com.qualalia.app.entity.SearchDocItemRes;
import com.qualalia.app.entity.SearchDocReqEntity;
import com.qualalia.app.entity.SearchDocResEntity;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.SearchGoodsReqEntity;
import com.qualalia.app.entity.SelectOrderItemListReq;
import com.qualalia.app.entity.SelectOrderItemListRes;
import com.qualalia.app.entity.SelectReceiveDetailReq;
import com.qualalia.app.entity.SelectReceiveDetailRes;
import com.qualalia.app.entity.SelectReturnOrderItemListReq;
import com.qualalia.app.entity.SelectReturnOrderItemListRes;
import com.qualalia.app.entity.SellPriceChangeResEntity;
import com.qualalia.app.entity.ShopCreateReqEntity;
import com.qualalia.app.entity.ShopCreateResEntity;
import com.qualalia.app.entity.ShopInforResEntity;
import com.qualalia.app.entity.ShopOtherListDetailResEntity;
import com.qualalia.app.entity.ShopOtherListResEntity;
import com.qualalia.app.entity.ShopPageReqEntity;
import com.qualalia.app.entity.ShopPageResEntity;
import com.qualalia.app.entity.ShopPlanListReqEntity;
import com.qualalia.app.entity.ShopPlanListResEntity;
import com.qualalia.app.entity.ShopPriceChangeListResEntity;
import com.qualalia.app.entity.ShopPriceHistoryReqEntity;
import com.qualalia.app.entity.ShopPriceHistoryResEntity;
import com.qualalia.app.entity.ShopSellTotalResEntity;
import com.qualalia.app.entity.ShopSkuSellReqEntity;
import com.qualalia.app.entity.ShopSkuSellResEntity;
import com.qualalia.app.entity.ShopTaskCountReqEntity;
import com.qualalia.app.entity.ShopTaskCountResEntity;
import com.qualalia.app.entity.ShopTaskDetailReqEntity;
import com.qualalia.app.entity.ShopTaskDetailResEntity;
import com.qualalia.app.entity.SkuDaySaleReqEntity;
import com.qualalia.app.entity.SkuDaySaleResEntity;
import com.qualalia.app.entity.SkuInventoryReqEntity;
import com.qualalia.app.entity.SkuInventoryResEntity;
import com.qualalia.app.entity.SkuRecoveryBySkuIdReqEntity;
import com.qualalia.app.entity.SkuRecoveryBySkuIdResEntity;
import com.qualalia.app.entity.SkuSearchGoodsReqEntity;
import com.qualalia.app.entity.SkuSearchGoodsResEntity;
import com.qualalia.app.entity.SoldItemListReqEntity;
import com.qualalia.app.entity.SoldItemListResEntity;
import com.qualalia.app.entity.SoldListReqEntity;
import com.qualalia.app.entity.SoldListResEntity;
import com.qualalia.app.entity.StockDetailListReqEntity;
import com.qualalia.app.entity.StockDetailListResEntity;
import com.qualalia.app.entity.StockDetailTotalReqEntity;
import com.qualalia.app.entity.StockDetailTotalResEntity;
import com.qualalia.app.entity.SubmitDocItemReq;
import com.qualalia.app.entity.SubmitDocItemRes;
import com.qualalia.app.entity.SubmitDocReq;
import com.qualalia.app.entity.SubmitDocRes;
import com.qualalia.app.entity.TaskTrackEntity;
import com.qualalia.app.entity.TaskTrackReqEntity;
import com.qualalia.app.entity.ThirdOnlineReqEntity;
import com.qualalia.app.entity.ThirdOnlineResEntity;
import com.qualalia.app.entity.TypeSelectReq;
import com.qualalia.app.entity.TypeSelectRes;
import com.qualalia.app.entity.UnReadReqEntity;
import com.qualalia.app.entity.UnReadResEntity;
import com.qualalia.app.entity.UpdateOrderDetailReqEntity;
import com.qualalia.app.entity.UpdateOrderDetailResEntity;
import com.qualalia.app.entity.UpdateTaskDoneReqEntity;
import com.qualalia.app.entity.UpdateTaskDoneResEntity;
import com.qualalia.app.entity.UseTypeReqEntity;
import com.qualalia.app.entity.UseTypeResEntity;
import com.qualalia.app.entity.UserEndTicketReqEntity;
import com.qualalia.app.entity.UserEndTicketResEntity;
import com.qualalia.app.entity.UserShopsReqEntity;
import com.qualalia.app.entity.UserShopsResEntity;
import com.qualalia.app.entity.VipPriceDateReqEntity;
import com.qualalia.app.entity.VipPriceDateResEntity;
import com.qualalia.app.entity.WaitApplyNumReqEntity;
import com.qualalia.app.entity.WaitApplyNumResEntity;
import com.qualalia.app.entity.bill.AccountResEntity;
import com.qualalia.app.entity.bill.ChannelSalesListReqEntity;
import com.qualalia.app.entity.bill.ChannelSalesListResEntity;
import com.qualalia.app.entity.bill.DataStatisticsResEntity;
import com.qualalia.app.entity.bill.FundsApplyRecordReqEntity;
import com.qualalia.app.entity.bill.ReceivableListReqEntity;
import com.qualalia.app.entity.bill.ReceivableListResEntity;
import com.qualalia.app.entity.bill.SalesDetailReqEntity;
import com.qualalia.app.entity.bill.SalesDetailResEntity;
import com.qualalia.app.entity.commodity.ApplyAdjustListResEntity;
import com.qualalia.app.entity.commodity.ApplyAdjustReqEntity;
import com.qualalia.app.entity.commodity.ApplyAdjustResEntity;
import com.qualalia.app.entity.commodity.CartInfoResEntity;
import com.qualalia.app.entity.commodity.FirCategoryResEntity;
import com.qualalia.app.entity.commodity.GoodsListReqEntity;
import com.qualalia.app.entity.commodity.GoodsListResEntity;
import com.qualalia.app.entity.commodity.HeadDataResEntity;
import com.qualalia.app.entity.commodity.NoticeReqEntity;
import com.qualalia.app.entity.commodity.NoticeResEntity;
import com.qualalia.app.entity.commodity.PageByConditionReqEntity;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;
import com.qualalia.app.entity.commodity.QueryCartListResEntity;
import com.qualalia.app.entity.commodity.QueryPromotionListReqEntity;
import com.qualalia.app.entity.commodity.QueryPromotionListResEntity;
import com.qualalia.app.entity.commodity.QueryPromotionSchemeResEntity;
import com.qualalia.app.entity.commodity.SecCategoryReqEntity;
import com.qualalia.app.entity.commodity.SecCategoryResEntity;
import com.qualalia.app.entity.commodity.SellTypeListResEntity;
import com.qualalia.app.entity.commodity.SortResEntity;
import com.qualalia.app.entity.commodity.SubmitSkuOrderInfoReqEntity;
import com.qualalia.app.entity.commodity.SubmitSkuOrderInfoResEntity;
import com.qualalia.app.entity.commodity.SumCarPriceResEntity;
import com.qualalia.app.entity.commodity.UnifiedOrderPriceResEntity;
import com.qualalia.app.entity.commodity.WillSellGoodsListReqEntity;
import com.qualalia.app.entity.commodity.WillSellGoodsListResEntity;
import com.qualalia.app.entity.promotion.BannerResEntity;
import com.qualalia.app.entity.promotion.ClearOutListRemindReqEntity;
import com.qualalia.app.entity.promotion.ClearOutListRemindResEntity;
import com.qualalia.app.entity.promotion.ClearOutListReqEntity;
import com.qualalia.app.entity.promotion.ClearOutListResEntity;
import com.qualalia.app.entity.promotion.GoodsClass1PromotionResEntity;
import com.qualalia.app.entity.promotion.GoodsClass2PromotionReqEntity;
import com.qualalia.app.entity.promotion.GoodsClass2PromotionResEntity;
import com.qualalia.app.entity.promotion.GoodsProfitPriceReqEntity;
import com.qualalia.app.entity.promotion.GoodsProfitPriceResEntity;
import com.qualalia.app.entity.promotion.PromotionDiffReqEntity;
import com.qualalia.app.entity.promotion.PromotionDiffResEntity;
import com.qualalia.app.entity.promotion.PromotionListReqEntity;
import com.qualalia.app.entity.promotion.PromotionListResEntity;
import com.qualalia.app.entity.promotion.PromotionPriceReqEntity;
import com.qualalia.app.entity.promotion.PromotionPriceResEntity;
import com.qualalia.app.entity.promotion.QueryConditionReqEntity;
import com.qualalia.app.entity.promotion.QueryConditionResEntity;
import com.qualalia.app.entity.promotion.QueryShopDetailVoidanceReq;
import com.qualalia.app.entity.promotion.QueryShopDetailVoidanceRes;
import com.qualalia.app.entity.promotion.QueryShopVoidanceReqEntity;
import com.qualalia.app.entity.promotion.QueryShopVoidanceResEntity;
import com.qualalia.app.entity.promotion.QueryWeekClearReqEntity;
import com.qualalia.app.entity.promotion.QueryWeekClearResEntity;
import com.qualalia.app.entity.promotion.VoidanceClass1ReqEntity;
import com.qualalia.app.entity.promotion.VoidanceClass1ResEntity;
import com.qualalia.app.entity.promotion.VoidanceCurrentDateResEntity;
import com.qualalia.app.entity.promotion.VoidanceExplanationRes;
import com.qualalia.app.entity.task.ImproveSubTaskDetailReqEntity;
import com.qualalia.app.entity.task.ImproveSubTaskDetailResEntity;
import com.qualalia.app.entity.task.NormalSubTaskDetailReq;
import com.qualalia.app.entity.task.NormalSubTaskDetailRes;
import com.qualalia.app.entity.task.TaskListReqEntity;
import com.qualalia.app.entity.task.TaskListResEntity;
import com.qualalia.app.entity.task.TaskSubmitReqEntity;
import com.qualalia.app.entity.task.TaskSubmitResEntity;
import com.qualalia.app.entity.task.TaskUploadResEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 网络接口
 **/
public interface ShopApiService {

    /**
     * 验货开始任务
     *
     * @param body 请求实体
     */
    @POST("api2.0/inventory/initInventoryDocItemsByShopPlanId")
    Observable<InitInventoryDocItemsRes> initInventoryDocItems(@Body InitInventoryDocItemsReq body);

    /**
     * 查询验货明细
     *
     * @param body 请求实体
     */
    @POST("api2.0/inventory/docItemList2CheckV2")
    Observable<DocItemList2CheckResEntity> getDocItemsForCheck(@Body DocItemList2CheckReqEntity body);
    /**
     * 搜索门店盘点
     *
     * @param body 请求实体
     */
    @POST("api2.0/inventory/searchDocList")
    Observable<SearchDocResEntity> searchDocList(@Body SearchDocReqEntity body);

    /**
     * 搜索盘点明细
     *
     * @param body 请求体
     */
    @POST("api2.0/inventory/searchDocItemV2")
    Observable<SearchDocItemRes> searchDocItem(@Body SearchDocItemReq body);

    /**
     * 盘点明细商品修改
     *
     * @param body 请求体
     */
    @POST("api2.0/inventory/submitDocItem")
    Observable<SubmitDocItemRes> submitDocItem(@Body SubmitDocItemReq body);

    /**
     * 提交门店盘点
     *
     * @param body 请求体
     */
    @POST("api2.0/inventory/submitDocV2")
    Observable<SubmitDocRes> submitDoc(@Body SubmitDocReq body);
    /**
     * 查询单据商品总体信息
     *
     * @param body 请求体
     */
    @POST("api2.0/inventory/docItemList2View")
    Observable<DocGoodsResEntity> getDocGoodsView(@Body DocGoodsReqEntity body);

    /**
     * 创建盘点单
     *
     * @param body 请求体
     * @return InventoryTaskCreateResEntity
     */
    @POST("api2.0/inventory/createInventoryTask")
    Observable<InventoryTaskCreateResEntity> createInventoryTask(@Body InventoryTaskCreateReqEntity body);

    /**
     * 查询商品分类
     *
     * @param level 分类级别
     * @return InventoryGoodsClassResEntity
     */
    @GET("api2.0/getGoodsClass")
    Observable<InventoryGoodsClassResEntity> getGoodsClass(@Query("level") Integer level);

    /**
     * 按上级分类查询商品分类
     *
     * @param level 分类级别
     * @param pid   上级分类id
     * @return InventoryGoodsClassResEntity
     */
    @GET("api2.0/getGoodsClass")
    Observable<InventoryGoodsClassResEntity> getGoodsClassByPid(@Query("level") Integer level,
                                                         @Query("pid") Integer pid);

    /**
     * 查询门店任务计划
     *
     * @param body 请求体
     * @return ShopPlanListResEntity
     */
    @POST("api2.0/inventory/shopPlanList")
    Observable<ShopPlanListResEntity> getShopPlanList(@Body ShopPlanListReqEntity body);

    /**
     * 盘点任务详情
     *
     * @param body 请求体
     * @return InventoryTaskDetailResEntity
     */
    @POST("api2.0/inventory/queryTaskDetail")
    Observable<InventoryTaskDetailResEntity> queryInventoryTaskDetail(@Body InventoryTaskDetailReqEntity body);

    /**
     * 查询盘点任务列表
     *
     * @param body 请求体
     * @return InventoryTaskResEntity
     */
    @POST("api2.0/inventory/queryTaskList")
    Observable<InventoryTaskResEntity> queryInventoryTaskList(@Body InventoryTaskReqEntity body);

    /**
     * 手动结束盘点任务
     *
     * @param body 请求体
     * @return InventorySubmitInfoResEntity
     */
    @POST("api2.0/inventory/inventoryTaskFinish")
    Observable<InventorySubmitInfoResEntity> finishInventoryTask(@Body InventoryTaskFinishReqEntity body);

    /**
     * 结束盘点任务
     *
     * @param body 请求体
     * @return BaseBodyResEntity
     */
    @POST("api2.0/inventory/inventoryTaskEnd")
    Observable<BaseBodyResEntity> endInventoryTask(@Body InventoryTaskFinishReqEntity body);

    /**
     * 提交盘点信息
     *
     * @param body 请求体
     * @return InventorySubmitInfoResEntity
     */
    @POST("api2.0/inventory/submitInventoryInfo")
    Observable<InventorySubmitInfoResEntity> submitInventoryInfo(@Body InventorySubmitInfoReqEntity body);

    /**
     * 调拨确认结算
     *
     * @param body 请求实体
     */
    @POST("api2.0/allot/allotCheck")
    Observable<ConfirmAllotResEntity> checkAllot(@Body ConfirmAllotReqEntity body);

    /**
     * 调拨列表
     *
     * @param body 请求实体
     */
    @POST("api2.0/allot/outList")
    Observable<AllotOutListResEntity> getAllotOutList(@Body AllotOutListReqEntity body);

    /**
     * 调拨列表
     *
     * @param body 请求实体
     */
    @POST("api2.0/allot/inList")
    Observable<AllotInListResEntity> getAllotInList(@Body AllotInListReqEntity body);

    /**
     * 调拨商品确认
     *
     * @param body 请求实体
     */
    @POST("api2.0/allot/confirmGoodsNum")
    Observable<AllotConfirmGoodsRes> confirmAllotGoods(@Body AllotConfirmGoodsReq body);

    /**
     * 创建调拨单
     *
     * @param body 请求实体
     */
    @POST("api2.0/allot/createTransfer")
    Observable<CommitApplyAllotResEntity> createAllotTransfer(@Body CommitApplyAllotReqEntity body);

    /**
     * 商品取消未申请中调拨
     *
     * @param body 请求实体
     */
    @POST("api2.0/allot/cancel")
    Observable<CancelAllotResEntity> cancelAllot(@Body CancelAllotReqEntity body);

    /**
     * 获取调拨tab角标
     */
    @POST("api2.0/allot/allocationCount")
    Observable<AllotQBadgeRes> getAllocationCount();

    /**
     * 创建退货单
     *
     * @param body 请求体
     * @return CreateExitTicketResEntity
     */
    @POST("api/createReturnTicket")
    Observable<CreateExitTicketResEntity> createReturnTicket(@Body CreateExitTicketReqEntity body);

    /**
     * 退货列表
     *
     * @param body 请求体
     * @return ExitItemListResEntity
     */
    @POST("api2.0/returnItemPageList")
    Observable<ExitItemListResEntity> getExitItemPage(@Body ExitItemListReqEntity body);

    /**
     * 根据条件查询退货单
     *
     * @param body 请求体
     * @return QueryReturnTicketResEntity
     */
    @POST("api/queryReturnTicketByCondition")
    Observable<QueryReturnTicketResEntity> queryReturnTicket(@Body QueryReturnTicketReqEntity body);

    /**
     * 退货详情
     *
     * @param body 请求体
     * @return ExitListResEntity
     */
    @POST("api2.0/orderCReturnDetail")
    Observable<ExitListResEntity> getExitDetail(@Body ExitListReqEntity body);

    /**
     * 报损
     *
     * @param body 请求实体
     */
    @POST("api2.0/loss/report")
    Observable<ReportBreakageResEntity> reportBreakage(@Body ReportBreakageReqEntity body);

    /**
     * 报损记录
     *
     * @param body 请求实体
     */
    @POST("api2.0/loss/list")
    Observable<BreakageListResEntity> getBreakageList(@Body BreakageListReqEntity body);

    /**
     * 商品取消报损
     *
     * @param body 请求实体
     */
    @POST("api2.0/loss/cancel")
    Observable<CancelBreakageResEntity> cancelBreakage(@Body CancelBreakageReqEntity body);
    /**
     * 门店id和名称
     *
     * @param body 请求体
     * @return UserShopsResEntity
     */
    @POST("api2.0/getUserShops")
    Observable<UserShopsResEntity> getUserShops(@Body UserShopsReqEntity body);

    /**
     * 获取账户
     *
     * @return AccountResEntity
     */
    @POST("income/shop/getAccount")
    Observable<AccountResEntity> getAccount();

    /**
     * 门店数据统计
     *
     * @return DataStatisticsResEntity
     */
    @POST("api/shop/getDataStatistics")
    Observable<DataStatisticsResEntity> getDataStatistics();

    /**
     * 应收统计列表
     *
     * @param body 请求实体
     */
    @POST("api/shop/receivable/list")
    Observable<ReceivableListResEntity> getReceivableList(@Body ReceivableListReqEntity body);

    /**
     * 应收账详情
     *
     * @param body 请求实体
     */
    @POST("api/shop/receivable/detail")
    Observable<ReceivableDetailResEntity> getReceivableDetail(@Body ReceivableDetailReqEntity body);
    /**
     * 其他应收统计列表
     *
     * @param body 请求实体
     */

    @POST("api/shop/other/list")
    Observable<ShopOtherListResEntity> getShopOtherList(@Body ReceivableListReqEntity body);

    /**
     * 其他应收账详情
     *
     * @param body 请求实体
     */
    @POST("api/shop/other/listDetail")
    Observable<ShopOtherListDetailResEntity> getShopOtherListDetail(@Body ReceivableDetailReqEntity body);
    /**
     * 查询资金账户
     *
     * @return FundsAccountResEntity
     */
    @POST("shop/funds/account")
    Observable<FundsAccountResEntity> getFundsAccount();

    /**
     * 查询资金日统计
     *
     * @param body 请求实体
     * @return FundsDayStatisResEntity
     */
    @POST("shop/funds/dayStatis")
    Observable<FundsDayStatisResEntity> getFundsDayStatis(@Body FundsDayStatisReqEntity body);

    /**
     * 查询资金周结
     *
     * @param body 请求实体
     * @return QueryWeekClearResEntity
     */
    @POST("shop/funds/queryWeekClear")
    Observable<QueryWeekClearResEntity> queryWeekClear(@Body QueryWeekClearReqEntity body);

    /**
     * 是否有再投广告申请记录
     *
     * @return HasFundsApplayRecordResEntity
     */
    @POST("promotion/funds/hasFundsApplayRecord")
    Observable<HasFundsApplayRecordResEntity> hasFundsApplayRecord();

    /**
     * 查询再投广告申请记录
     *
     * @param body 请求实体
     * @return FundsApplyRecordResEntity
     */
    @POST("promotion/funds/pageQueryFundsApplayRecord")
    Observable<FundsApplyRecordResEntity> queryFundsApplyRecord(@Body FundsApplyRecordReqEntity body);

    /**
     * 门店申请再投广告
     *
     * @param body 请求实体
     * @return BaseBodyResEntity
     */
    @POST("promotion/funds/apply")
    Observable<BaseBodyResEntity> applyPromotionFunds(@Body ApplyPromotionFundsReqEntity body);

    /**
     * 查询调整记录
     *
     * @param body 请求实体
     * @return FundsBusinessChangeResEntity
     */
    @POST("shop/funds/businessChange")
    Observable<FundsBusinessChangeResEntity> getFundsBusinessChange(@Body FundsBusinessChangeReqEntity body);

    /**
     * 查询使用类型
     *
     * @param body 请求实体
     * @return UseTypeResEntity
     */
    @POST("shop/funds/queryUseType")
    Observable<UseTypeResEntity> queryUseType(@Body UseTypeReqEntity body);

    /**
     * 创建收货差异单
     *
     * @param body 请求实体
     * @return CreateReceiveTicketResEntity
     */
    @POST("api/createReceiveTicket")
    Observable<CreateReceiveTicketResEntity> createReceiveTicket(@Body CreateReceiveTicketReqEntity body);

    /**
     * 关闭端反馈
     *
     * @param body 请求体
     * @return UserEndTicketResEntity
     */
    @POST("api/userEndTicket")
    Observable<UserEndTicketResEntity> endUserTicket(@Body UserEndTicketReqEntity body);

    /**
     * msg详情
     *
     * @param body 请求体
     * @return MsgDetailResEntity
     */
    @POST("api/user/msg/detail")
    Observable<MsgDetailResEntity> getMsgDetail(@Body MsgDetailReqEntity body);

    /**
     * 更改数据读取数
     *
     * @param body 请求体
     * @return BaseBodyResEntity
     */
    @POST("api/user/msg/read")
    Observable<BaseBodyResEntity> changeReadState(@Body ChangeReadStateReqEntity body);

    /**
     * 查询未读工单
     *
     * @param body 请求体
     * @return UnReadResEntity
     */
    @POST("api/getUnReadTicket")
    Observable<UnReadResEntity> getUnReadTicket(@Body UnReadReqEntity body);

    /**
     * 工单类型标签
     *
     * @param body 请求体
     * @return TypeSelectRes
     */
    @POST("api/getTicketTab")
    Observable<TypeSelectRes> getTicketTab(@Body TypeSelectReq body);

    /**
     * 根据订单ID查询反馈信息
     *
     * @param body 请求体
     * @return MsgByTicketIdResEntity
     */
    @POST("api/getMsgByTicketId")
    Observable<MsgByTicketIdResEntity> getMsgByTicketId(@Body MsgByTicketIdReqEntity body);

    /**
     * 创建订单消息
     *
     * @param body 请求体
     * @return BaseBodyResEntity
     */
    @POST("api/createTicketMsg")
    Observable<BaseBodyResEntity> createTicketMsg(@Body CreateTicketMsgReqEntity body);

    /**
     * 根据订单ID更新已读
     *
     * @param body 请求体
     * @return ChangeTicketReadYResEntity
     */
    @POST("api/changeTicketReadY")
    Observable<ChangeTicketReadYResEntity> changeTicketReadY(@Body ChangeTicketReadYReqEntity body);

    /**
     * 消息列表
     *
     * @param body 请求体
     * @return MsgListResEntity
     */
    @POST("api/user/msg/list")
    Observable<MsgListResEntity> getMsgList(@Body MsgListReqEntity body);

    /**
     * 更新我的任务到已完成
     *
     * @param body 更新我的任务到已完成
     * @return UpdateTaskDoneResEntity
     */
    @POST("api/shop/task/done")
    Observable<UpdateTaskDoneResEntity> updateTaskDone(@Body UpdateTaskDoneReqEntity body);

    /**
     * 根据条件查询收货差异单
     *
     * @param body 请求体
     * @return ReceiveTicketResEntity
     */
    @POST("api/queryReceiveTicketByCondition")
    Observable<ReceiveTicketResEntity> queryReceiveTicket(@Body ReceiveTicketReqEntity body);

    /**
     * 按周期工单详情
     *
     * @param body 请求体
     * @return ProductDetailResEntity
     */
    @POST("api2.0/skuReceiveDetailList")
    Observable<ProductDetailResEntity> getSkuReceiveDetail(@Body ProductDetailReqEntity body);

    /**
     * 延迟处理
     *
     * @param body 延迟处理
     * @return DelayResEntity
     */
    @POST("api/queryDelayTicket")
    Observable<DelayResEntity> queryDelayTicket(@Body DelayReqEntity body);

    /**
     * 创建延迟单
     *
     * @param body 创建延迟单
     * @return CreateDelayResEntity
     */
    @POST("api/createDelayTicket")
    Observable<CreateDelayResEntity> createDelayTicket(@Body CreateDelayReqEntity body);

    /**
     * 获取所有门店当日营收
     *
     * @return ShopSellTotalResEntity
     */
    @POST("api2.0/getAllShopSell")
    Observable<ShopSellTotalResEntity> getAllShopSell();

    /**
     * 查询购物车数量
     *
     * @return CartNumResEntity
     */
    @POST("api2.0/cart/countCart")
    Observable<CartNumResEntity> countCart();

    /**
     * 查询购物车商品
     *
     * @return CartListResEntity
     */
    @POST("api2.0/cart/getCarGoods")
    Observable<CartListResEntity> getCarGoods();

    /**
     * 删除购物车多个商品(商品ID拼接)
     *
     * @param body 删除购物车多个商品
     * @return DeleteCartProductResEntity
     */
    @POST("api2.0/cart/deleteItems")
    Observable<DeleteCartProductResEntity> deleteCartItems(@Body DeleteCartProductReqEntity body);

    /**
     * 修改购物车中单个商品数量
     *
     * @param body 修改购物车中单个商品数量
     * @return ReviseCartSingleNumResEntity
     */
    @POST("api2.0/cart/editItemNum")
    Observable<ReviseCartSingleNumResEntity> editCartItemNum(@Body ReviseCartSingleNumReqEntity body);

    /**
     * 生成订单
     *
     * @param body 生成订单
     * @return PlaceOrderResEntity
     */
    @POST("api2.0/cart/createOrder")
    Observable<PlaceOrderResEntity> createCartOrder(@Body PlaceOrderReqEntity body);

    /**
     * 购物车合计金额
     *
     * @return SumCarPriceResEntity
     */
    @POST("api2.0/cart/sumCarPrice")
    Observable<SumCarPriceResEntity> sumCarPrice();

    /**
     * 获取订单列表
     *
     * @param body 请求实体
     */
    @POST("api2.0/getOrderDetailList")
    Observable<OrderDetailListResEntity> getOrderDetailList(@Body OrderDetailListReqEntity body);

    /**
     * 获取订单中商品
     *
     * @param body 请求实体
     */
    @POST("api2.0/getFormatList")
    Observable<OrderGoodsResEntity> getFormatList(@Body OrderGoodsReqEntity body);

    /**
     * 修改订单中商品信息
     *
     * @param body 请求实体
     */
    @POST("api2.0/updateOrderDetail")
    Observable<UpdateOrderDetailResEntity> updateOrderDetail(@Body UpdateOrderDetailReqEntity body);

    /**
     * 采购单详情
     *
     * @param body 请求实体
     */
    @POST("api2.0/getOrderDetail")
    Observable<PurchaseOrderDetailResEntity> getPurchaseOrderDetail(@Body PurchaseOrderDetailReqEntity body);

    /**
     * 待审核申请数量
     *
     * @param body 请求实体
     * @return WaitApplyNumResEntity
     */
    @POST("api2.0/order/waitAuditedApplyNum")
    Observable<WaitApplyNumResEntity> getWaitAuditedApplyNum(@Body WaitApplyNumReqEntity body);

    /**
     * 获取分类列表
     *
     * @param body 请求体
     * @return ClassListResEntity
     */
    @POST("api2.0/getClassList")
    Observable<ClassListResEntity> getClassList(@Body ClassListReqEntity body);

    /**
     * 门店历史价格
     *
     * @param body 历史价格请求体
     * @return ShopPriceHistoryResEntity
     */
    @POST("api2.0/getShopPriceHistory")
    Observable<ShopPriceHistoryResEntity> getShopPriceHistory(@Body ShopPriceHistoryReqEntity body);

    /**
     * 商品搜索
     *
     * @param body 商品详情
     * @return SearchGoodsEntity
     */
    @POST("api2.0/skuSearch")
    Observable<SearchGoodsEntity> searchGoods(@Body SearchGoodsReqEntity body);

    /**
     * 商品搜索V2
     */
    @POST("api2.0/goodsSearchV2")
    Observable<SearchGoodsEntity> searchGoodsV2(@Body SearchGoodsReqEntity body);


    /**
     * 商品搜索(不含包装)
     *
     * @param body body
     * @return SearchGoodsEntity
     */
    @POST("api2.0/skuSearchWithoutPackage")
    Observable<SearchGoodsEntity> searchGoodsWithoutPackage(@Body SearchGoodsReqEntity body);

//skuSearchNormalSku 普通商品明细

    @POST("api2.0/skuSearchNormalSku")
    Observable<SearchGoodsEntity> searchNormalSkuGoods(@Body SearchGoodsReqEntity body);
    /**
     * 搜索精简
     *
     * @param body 商品详情
     * @return SkuSearchGoodsResEntity
     */
    @POST("api2.0/skuSearch")
    Observable<SkuSearchGoodsResEntity> searchSkuGoods(@Body SkuSearchGoodsReqEntity body);

    /**
     * 获取供应商采购单列表
     *
     * @param body 请求实体
     */
    @POST("api2.0/getReceiveLists")
    Observable<ReceiveListResEntity> getReceiveLists(@Body ReceiveListReqEntity body);

    /**
     * 单规格商品直接两步验收
     *
     * @param body 请求实体
     */
    @POST("api2.0/confirmReceive")
    Observable<BaseStringResEntity> confirmReceive(@Body ConfirmReceiveReqEntity body);

    /**
     * 单规格商品直接两步验收详情
     *
     * @param body 请求实体
     */
    @POST("api2.0/getReceiveDetail")
    Observable<ReceiveDetailResEntity> getReceiveDetail(@Body ReceiveDetailReqEntity body);

    /**
     * 修改收货数量
     *
     * @param body 请求实体
     */
    @POST("api2.0/changeReceiveNum")
    Observable<ChangeReceiveNumResEntity> changeReceiveNum(@Body ChangeReceiveNumReqEntity body);

    /**
     * 拒收供应商列表
     *
     * @param body 请求实体
     */
    @POST("api2.0/getRejectSupplierListV2")
    Observable<RejectSupplierResEntity> getRejectSupplierList(@Body RejectSupplierReqEntity body);

    /**
     * 单规格商品直接两步验收详情
     *
     * @param body 请求实体
     */
    @POST("api2.0/getSelectReceiveDetail")
    Observable<SelectReceiveDetailRes> getSelectReceiveDetail(@Body SelectReceiveDetailReq body);

    /**
     * 采购订单列表
     *
     * @param body 采购订单列表
     */
    @POST("api2.0/selectOrderItemList")
    Observable<SelectOrderItemListRes> selectOrderItemList(@Body SelectOrderItemListReq body);

    /**
     * 采购拒收列表
     *
     * @param body 采购拒收列表
     */
    @POST("api2.0/selectReturnOrderItemList")
    Observable<SelectReturnOrderItemListRes> selectReturnOrderItemList(@Body SelectReturnOrderItemListReq body);

    /**
     * 采购订单详情
     *
     * @param body 采购订单详情
     */
    @POST("api2.0/queryOrderDetailList")
    Observable<QueryOrderDetailListRes> queryOrderDetailList(@Body QueryOrderDetailListReq body);

    /**
     * 预计整单列表
     *
     * @param body 预计整单列表
     */
    @POST("api2.0/queryExpectedOrderItemList")
    Observable<QueryExpectedOrderItemListRes> queryExpectedOrderItemList(@Body QueryExpectedOrderItemListReq body);

    /**
     * 预计订单信息列表
     *
     * @param body 请求实体
     */
    @POST("api2.0/queryExpectedOrderInfoList")
    Observable<ExpectedOrderInfoListResEntity> queryExpectedOrderInfoList(@Body ExpectedOrderInfoListReqEntity body);

    /**
     * 采购工作台待收货
     *
     * @param body 采购工作台待收货
     */
    @POST("api2.0/getCollectOrders")
    Observable<CollectOdersResEntity> getCollectOrders(@Body CollectOdersReqEntity body);

    /**
     * 获取约束订单
     *
     * @param body 请求实体
     */
    @POST("api2.0/getConstraintOrdersNew")
    Observable<ConstraintOrdersResEntity> getConstraintOrders(@Body ConstraintOrdersReqEntity body);

    /**
     * 提成列表
     *
     * @param body 请求实体
     */
    @POST("commission/shop/appGetCommissionList_v2")
    Observable<CommissionListNewResEntity> getCommissionList(@Body CommissionListNewReqEntity body);

    /**
     * 提成明细详情
     *
     * @param body 请求实体
     */
    @POST("commission/shop/appGetCommissionDetail")
    Observable<CommissionDetailNewResEntity> getCommissionDetail(@Body CommissionDetailNewReqEntity body);

    /**
     * 在售商品列表
     *
     * @param body 请求实体
     */
    @POST("api2.0/getSaleGoodsList")
    Observable<MallGoodsListResEntity> getSaleGoodsList(@Body MallGoodsListReqEntity body);

    /**
     * 门店代销商品
     *
     * @param body 请求体
     * @return PromotionGoodsListResEntity
     */
    @POST("api2.0/getPromotionGoodsList")
    Observable<PromotionGoodsListResEntity> getPromotionGoodsList(@Body PromotionGoodsListReqEntity body);

    /**
     * 代销商品列表
     *
     * @param body 请求体
     * @return PromotionListResEntity
     */
    @POST("api2.0/getPromotionGoodsList3")
    Observable<PromotionListResEntity> getPromotionGoodsList3(@Body PromotionListReqEntity body);

    /**
     * 代销一级分类
     *
     * @return GoodsClass1PromotionResEntity
     */
    @POST("api2.0/getGoodsClass1WithPromotion")
    Observable<GoodsClass1PromotionResEntity> getGoodsClass1Promotion();

    /**
     * 代销详情
     *
     * @param body 请求体
     */
    @POST("api2.0/getGoodsClass2WithPromotion")
    Observable<GoodsClass2PromotionResEntity> getGoodsClass2Promotion(@Body GoodsClass2PromotionReqEntity body);

    /**
     * 获取单个商品代销详情
     *
     * @param body 请求体
     */
    @POST("api2.0/getGoodsProfitPrice")
    Observable<GoodsProfitPriceResEntity> getGoodsProfitPrice(@Body GoodsProfitPriceReqEntity body);

    /**
     * 申请代销
     *
     * @param body 请求体
     */
    @POST("api2.0/applyPromotion")
    Observable<ApplyPromotionRes> applyPromotion(@Body ApplyPromotionReq body);

    /**
     * 清仓列表提醒
     *
     * @param body 请求体
     */
    @POST("api2.0/clearOutListRemind")
    Observable<ClearOutListRemindResEntity> getClearOutListRemind(@Body ClearOutListRemindReqEntity body);

    /**
     * 清仓列表
     *
     * @param body 请求体
     */
    @POST("api2.0/clearOutList")
    Observable<ClearOutListResEntity> getClearOutList(@Body ClearOutListReqEntity body);

    /**
     * 商品每日销量
     *
     * @param body 请求体
     */
    @POST("api2.0/getSkuDaysSales")
    Observable<SkuDaySaleResEntity> getSkuDaysSales(@Body SkuDaySaleReqEntity body);

    /**
     * 商品库存
     *
     * @param body 请求体
     */
    @POST("api2.0/getSkuInventory")
    Observable<SkuInventoryResEntity> getSkuInventory(@Body SkuInventoryReqEntity body);

    /**
     * 单个商品回收详情
     *
     * @param body 请求体
     */
    @POST("api2.0/getSkuRecoveryBySkuId")
    Observable<SkuRecoveryBySkuIdResEntity> getSkuRecoveryBySkuId(@Body SkuRecoveryBySkuIdReqEntity body);

    /**
     * 回收筐列表
     */
    @POST("api2.0/recovery/basketListV2")
    Observable<BasketRecycleListResEntity> getBasketList();

    /**
     * 提交回收筐
     *
     * @param body 请求体
     */
    @POST("api2.0/recovery/basketTransferV2")
    Observable<BasketRecycleSubmitResEntity> submitBasketRecycle(@Body BasketRecycleSubmitReqEntity body);

    /**
     * 回收记录
     *
     * @param body 请求体
     */
    @POST("api2.0/recovery/outList")
    Observable<RecycleRecordResEntity> getRecycleOutList(@Body RecycleRecordReqEntity body);

    /**
     * 取消回收
     *
     * @param body 请求体
     */
    @POST("api2.0/recovery/cancel")
    Observable<RecycleCancelResEntity> cancelRecycle(@Body RecycleCancelReqEntity body);

    /**
     * 创建回收单
     *
     * @param body 请求体
     */
    @POST("api2.0/recovery/createTransfer")
    Observable<CreateRecycleResEntity> createRecycleTransfer(@Body CreateRecycleReqEntity body);

    /**
     * 代销活动
     *
     * @param body 请求体
     */
    @POST("shop/pro/activity/query")
    Observable<BannerResEntity> queryProActivity(@Body GeneralListReqEntity body);

    /**
     * 活动查询条件
     *
     * @param body 请求体
     */
    @POST("shop/pro/activity/queryCondition")
    Observable<QueryConditionResEntity> queryActivityCondition(@Body QueryConditionReqEntity body);

    /**
     * 查询商品是否上架
     *
     * @param body 请求体
     */
    @POST("api2.0/goodsIsOnline")
    Observable<GoodsIsOnlineResEntity> checkGoodsOnline(@Body GoodsIsOnlineReqEntity body);

    /**
     * 查询商品是否第三方上架
     *
     * @param body 请求体
     */
    @POST("api2.0/goodsIsThirdOnline")
    Observable<ThirdOnlineResEntity> checkGoodsThirdOnline(@Body ThirdOnlineReqEntity body);
    /**
     * 查询版本
     *
     * @param body 请求体
     */
    @POST("api2.0/getProjectVersion")
    Observable<ProjectVersionResEntity> getProjectVersion(@Body ProjectVersionReqEntity body);

    /**
     * 登录
     *
     * @see LoginReqEntity        请求实体
     * @see LoginResEntity        响应实体
     */
    @POST("api2.0/login")
    Observable<LoginResEntity> login(@Body LoginReqEntity request);

    /**
     * 埋点上报
     */
    @POST("collect")
    Observable<BuyingPointRes> collectBuyingPoint(@Body BuyingPointReq body);

    /**
     * 运营版本投诉建议
     */
    @POST("api2.0/addShopFeedback")
    Observable<FeedbackRes> addShopFeedback(@Body FeedbackReq body);

    /**
     * 请求接口开关配置
     */
    @POST("api2.0/getIsOpenConfig")
    Observable<IsOpenConfigResEntity> getIsOpenConfig(@Body IsOpenConfigReqEntity body);

    /**
     * app统计
     */
    @POST("api/app/action/add")
    Observable<BaseStringResEntity> addAppAction(@Body AppAddReqEntity body);

    /**
     * app统计（只读取成功标志）
     *
     * @param body 请求体
     */
    @POST("api/app/action/add")
    Observable<BaseBodyResEntity> appAdd(@Body AppAddReqEntity body);

    /**
     * 扫码付款
     *
     * @param body order
     * @return AppPayResEntity
     */
    @POST("payment/shopBill/appPay")
    Observable<AppPayResEntity> payApp(@Body AppPayReqEntity body);

    /**
     * 今日主推排行榜
     */
    @POST("api2.0/todayRankingList")
    Observable<HomeTopResEntity> getTodayRankingList(@Body HomeTopReqEntity body);

    /**
     * 查询门店任务
     */
    @POST("api/shop/task/query")
    Observable<HomeTaskResEntity> queryHomeTask(@Body HomeTaskReqEntity body);

    /**
     * 门店任务详情
     */
    @POST("api/shop/task/detail")
    Observable<ShopTaskDetailResEntity> getShopTaskDetail(@Body ShopTaskDetailReqEntity body);

    /**
     * 查询库存
     */
    @POST("api2.0/shopSku/stockDetailTotal")
    Observable<StockDetailTotalResEntity> getStockDetailTotal(@Body StockDetailTotalReqEntity body);

    /**
     * 查询库存明细
     */
    @POST("api2.0/shopSku/stockDetailListV2")
    Observable<StockDetailListResEntity> getStockDetailList(@Body StockDetailListReqEntity body);

    /**
     * 调整收货数量
     */
    @POST("api2.0/adjustReceiveNum")
    Observable<AdjustReceiveNumResEntity> adjustReceiveNum(@Body AdjustReceiveNumReqEntity body);
    /**
     * 门店基础信息
     */
    @GET("api2.0/basicIntormation")
    Observable<ShopInforResEntity> getBasicInformation();

    /**
     * 门店信息
     */
    @GET("api2.0/basicIntormation")
    Observable<HomeShopInfoResEntity> getHomeBasicInformation();

    /**
     * 销售订单列表
     */
    @POST("api2.0/getOrderCList")
    Observable<SoldItemListResEntity> getOrderCList(@Body SoldItemListReqEntity body);

    /**
     * 销售订单详情
     */
    @POST("api2.0/orderCDetail")
    Observable<SoldListResEntity> getOrderCDetail(@Body SoldListReqEntity body);

    /**
     * 每日营收
     */
    @POST("income/shop/salesDetail")
    Observable<SalesDetailResEntity> getSalesDetail(@Body SalesDetailReqEntity body);


    /**
     * 渠道销售列表
     */
    @POST("income/shop/channelSalesList")
    Observable<ChannelSalesListResEntity> getChannelSalesList(@Body ChannelSalesListReqEntity body);
    /**
     * 提交门店任务
     *
     * @param taskId    任务id
     * @param remark    描述
     * @param picFile0  首个文件
     * @param files     其余文件
     */
    @Headers({"Connection: Keep-Alive", "enctype:multipart/form-data"})
    @Multipart
    @POST("api/shop/task/submit")
    Observable<BaseBodyResEntity> submitShopTask(@Part("taskId") Integer taskId,
                                          @Part("description") RequestBody remark,
                                          @Part MultipartBody.Part picFile0,
                                          @Part List<MultipartBody.Part> files);

    /**
     * 重新提交门店任务
     *
     * @param taskId    任务id
     * @param remark    描述
     * @param picFile0  首个文件
     * @param files     其余文件
     */
    @Headers({"Connection: Keep-Alive", "enctype:multipart/form-data"})
    @Multipart
    @POST("api/shop/task/reSubmit")
    Observable<ReBuildTaskResEntity> reSubmitShopTask(@Part("taskId") Integer taskId,
                                               @Part("description") RequestBody remark,
                                               @Part MultipartBody.Part picFile0,
                                               @Part List<MultipartBody.Part> files);

    /**
     * 轨迹
     *
     * @param body 请求体
     */
    @POST("api/shop/task/queryTaskTrack")
    Observable<TaskTrackEntity> queryTaskTrack(@Body TaskTrackReqEntity body);

    /**
     * 任务中心列表查询
     *
     * @param body 列表请求体
     * @return TaskListResEntity
     */
    @POST("task/getShopTaskList")
    Observable<TaskListResEntity> getShopTaskList(@Body TaskListReqEntity body);
    /**
     * 任务中心 任务数量查询
     *
     * @return ShopTaskCountResEntity
     */
    @POST("task/getShopTaskCount")
    Observable<ShopTaskCountResEntity> getShopTaskCount(@Body ShopTaskCountReqEntity body);

    /**
     * 提升类工单明细
     *
     * @param body 请求体
     * @return ImproveSubTaskDetailResEntity
     */
    @POST("subTask/improveSubTaskDetail")
    Observable<ImproveSubTaskDetailResEntity> getImproveSubTaskDetail(@Body ImproveSubTaskDetailReqEntity body);

    /**
     * 门店子任务详情列表
     *
     * @param body 请求体
     * @return NormalSubTaskDetailRes
     */
    @POST("subTask/commonSubTaskCheckForShop")
    Observable<NormalSubTaskDetailRes> checkNormalSubTask(@Body NormalSubTaskDetailReq body);


    /**
     * 普通任务
     *
     * @param body 请求体
     * @return NormalTaskListRes
     */
    @POST("subTask/commonSubTaskDetailForShop")
    Observable<NormalTaskListRes> getNormalTaskList(@Body NormalTaskListReq body);

    /**
     * 历史记录
     *
     * @param body 请求体
     * @return NormalTaskRecordRes
     */
    @POST("subTask/commonPeriodDetailForShop")
    Observable<NormalTaskRecordRes> getNormalTaskRecord(@Body NormalTaskRecordReq body);

    /**
     * 普通任务提交
     *
     * @param body 请求体
     * @return NormalTaskSubmitRes
     */
    @POST("subTask/submitCommon")
    Observable<NormalTaskSubmitRes> submitNormalTask(@Body NormalTaskSubmitReq body);
    /**
     * 提升工单提交
     *
     * @param body 提升工单提交请求体
     * @return TaskSubmitResEntity
     */
    @POST("subTask/submitImprove")
    Observable<TaskSubmitResEntity> submitImprove(@Body TaskSubmitReqEntity body);
    /**
     * 上传文件
     *
     * @param parts 文件
     * @return TaskUploadResEntity
     */
    @Multipart
    @POST("basic/upload/uploadFiles")
    Observable<TaskUploadResEntity> uploadFiles(@Part List<MultipartBody.Part> parts);


    /**
     * 首页置顶banner
     *
     * @return BannerResEntity
     */
    @POST("shop/pro/activity/forQuery")
    Observable<BannerResEntity> getProActivityForQuery();

    /**
     * 查询门店不同类型商品
     *
     * @param msg 请求体
     */
    @POST("shop/itemClass/queryItemClassIndicatorList")
    Observable<IndicatorClass1ResEntity> queryItemClassIndicatorList(@Body IndicatorOfShopReqEntity msg);

    /**
     * 工作台指标信息
     *
     * @param msg 请求体
     */
    @POST("shop/queryIndicatorOfShop")
    Observable<IndicatorOfShopResEntity> queryIndicatorOfShop(@Body IndicatorOfShopReqEntity msg);

    /**
     * 门店商品周增长率指标查询接口
     *
     * @param msg 请求体
     */
    @POST("shop/queryShopIndicatorWave")
    Observable<IndicatorWaveResEntity> queryShopIndicatorWave(@Body IndicatorOfShopReqEntity msg);

    /**
     * 查询门店不同类型商品增长率
     *
     * @param msg 请求体
     */
    @POST("shop/itemClass/queryItemClassIndicatorWaveList")
    Observable<IndicatorClass1WaveResEntity> queryItemClassIndicatorWaveList(@Body IndicatorOfShopReqEntity msg);

    /**
     * 排名
     *
     * @param msg 请求体
     */
    @POST("shop/itemClass/sortByShopSkuIndicator")
    Observable<IndicatorClass1ResEntity> queryIndicatorClass1Sort(@Body IndicatorOfShopReqEntity msg);

    /**
     * 一级分类列表
     */
    @POST("boss/common/queryItemClass1List")
    Observable<Class1ListResEntity> queryItemClass1List();

    /**
     * 排名
     *
     * @param msg 请求体
     */
    @POST("api2.0/classRanking")
    Observable<ClassRankingResEntity> getClassRanking(@Body ClassRankingReqEntity msg);

    /**
     * 门店大盘
     *
     * @param msg 请求体
     */
    @POST("api2.0/allShop")
    Observable<AllShopResEntity> getAllShop(@Body AllShopReqEntity msg);

    /**
     * 门店大盘-门店排名
     *
     * @param msg 请求体
     */
    @POST("api2.0/shopRanking")
    Observable<AllShopRankingResEntity> getShopRanking(@Body AllShopRankingReqEntity msg);

    /**
     * 门店商品销售
     *
     * @param msg 请求体
     */
    @POST("shop/data/getShopSkuSell")
    Observable<ShopSkuSellResEntity> getShopSkuSell(@Body ShopSkuSellReqEntity msg);

    /**
     * 门店变价最新列表
     */
    @POST("api2.0/getShopPriceChangeList")
    Observable<ShopPriceChangeListResEntity> getShopPriceChangeList();

    /**
     * 商品变价最新列表
     */
    @POST("api2.0/getGoodsPriceFluctuation")
    Observable<SellPriceChangeResEntity> getGoodsPriceFluctuation();

    /**
     * 会员价日期
     *
     * @param msg 请求体
     */
    @POST("api2.0/getVipPriceDate")
    Observable<VipPriceDateResEntity> getVipPriceDate(@Body VipPriceDateReqEntity msg);

    /**
     * 价签打印
     *
     * @param msg 请求体
     */
    @POST("api2.0/pricePrint")
    Observable<PricePrintRes> getPricePrint(@Body PricePrintReq msg);

    /**
     * 修改商品原价
     *
     * @param body 请求体
     */
    @POST("api2.0/editOriginalPrice")
    Observable<BaseBodyResEntity> editOriginalPrice(@Body EditOriginalPriceReqEntity body);

    /**
     * 根据ID修改重量
     *
     * @param msg 请求体
     */
    @POST("api2.0/modifyWeightById")
    Observable<ModifyWeightByIdResEntity> modifyWeightById(@Body ModifyWeightByIdReqEntity msg);

    /**
     * 创建打印任务
     *
     * @param msg 请求体
     */
    @POST("api2.0/createPrintTask")
    Observable<PrintTaskResEntity> createPrintTask(@Body PrintTaskReqEntity msg);

    /**
     * 创建门店
     *
     * @param body 请求体
     */
    @POST("shop/cp/shop/create")
    Observable<ShopCreateResEntity> createShop(@Body ShopCreateReqEntity body);

    /**
     * 门店分页列表
     *
     * @param body 请求体
     */
    @POST("shop/cp/shop/page")
    Observable<ShopPageResEntity> getShopPage(@Body ShopPageReqEntity body);

    /**
     * 变更门店分页列表
     *
     * @param body 请求体
     */
    @POST("shop/cp/shop/changed/page")
    Observable<ChangedShopPageResEntity> getChangedShopPage(@Body ShopPageReqEntity body);

    /**
     * 变价营销计划分页列表
     *
     * @param body 请求体
     */
    @POST("shop/cp/plan/page")
    Observable<GeneralListResEntity> getPromotionList(@Body GeneralListReqEntity body);

    /**
     * 代销商品差异
     *
     * @param body 请求体
     */
    @POST("shop/cp/shop/sku/diffNew")
    Observable<PromotionDiffResEntity> getPromotionDiff(@Body PromotionDiffReqEntity body);

    /**
     * 代销商品价格
     *
     * @param body 请求体
     */
    @POST("shop/cp/shop/sku/priceNew")
    Observable<PromotionPriceResEntity> getPromotionPrice(@Body PromotionPriceReqEntity body);

    /**
     * 分类排序
     *
     * @param body body
     */
    @POST("api2.0/app/category/sort")
    Observable<SortResEntity> getSortListV2(@Body SecCategoryReqEntity body);

    /**
     * 查询二级商品分类
     *
     * @param body body
     */
    @POST("api2.0/app/category/sec")
    Observable<SecCategoryResEntity> getSecCategory(@Body SecCategoryReqEntity body);

    /**
     * 查询一级商品分类
     *
     * @param body body
     */
    @POST("api2.0/app/category/fir")
    Observable<FirCategoryResEntity> getFirCategory(@Body SecCategoryReqEntity body);

    /**
     * 分类公告
     *
     * @param body 请求体
     */
    @POST("api2.0/app/category/notice")
    Observable<NoticeResEntity> getCategoryNotice(@Body NoticeReqEntity body);

    /**
     * 全部商品
     *
     * @param body 请求体
     */
    @POST("api2.0/goods/pageByCondition")
    Observable<PageByConditionResEntity> getGoodsPageByCondition(@Body PageByConditionReqEntity body);

    /**
     * 分类商品
     *
     * @param body 请求体
     */
    @POST("api2.0/app/category/goods")
    Observable<WillSellGoodsListResEntity> getCategoryGoods(@Body WillSellGoodsListReqEntity body);

    /**
     * 商品头部数据
     */
    @POST("api2.0/goods/headData")
    Observable<HeadDataResEntity> getHeadData();

    /**
     * 查询前一日与当日作废数据
     */
    @POST("voidance/getVoidanceByPrevAndCurrentDate")
    Observable<VoidanceCurrentDateResEntity> getVoidanceByPrevAndCurrentDate();

    /**
     * 作废说明
     */
    @POST("voidance/getVoidanceExplanation")
    Observable<VoidanceExplanationRes> getVoidanceExplanation();

    /**
     * 门店作废
     *
     * @param body 请求体
     */
    @POST("voidance/queryShopVoidance")
    Observable<QueryShopVoidanceResEntity> queryShopVoidance(@Body QueryShopVoidanceReqEntity body);

    /**
     * 门店作废明细
     *
     * @param body 请求体
     */
    @POST("voidance/queryShopDetailVoidance")
    Observable<QueryShopDetailVoidanceRes> queryShopDetailVoidance(@Body QueryShopDetailVoidanceReq body);

    /**
     * 一级分类作废
     *
     * @param body 请求体
     */
    @POST("voidance/voidanceClass1")
    Observable<VoidanceClass1ResEntity> getVoidanceClass1(@Body VoidanceClass1ReqEntity body);

    /**
     * 统一下单金额合计
     */
    @POST("api2.0/goods/sumUnifiedOrderPrice")
    Observable<UnifiedOrderPriceResEntity> sumUnifiedOrderPrice();

    /**
     * 销售类型列表
     *
     * @return SellTypeListResEntity
     */
    @POST("api2.0/goods/sellTypeList")
    Observable<SellTypeListResEntity> getSellTypeList();
    /**
     * 申请调整采购单
     *
     * @param body 请求体
     */
    @POST("pork/applyAdjust")
    Observable<ApplyAdjustResEntity> applyAdjust(@Body ApplyAdjustReqEntity body);

    /**
     * 查询调整采购单
     */
    @POST("pork/applyAdjustList")
    Observable<ApplyAdjustListResEntity> getApplyAdjustList();

    /**
     * 购物车商品列表
     *
     * @param body 请求体
     */
    @POST("api2.0/cart/goodsList")
    Observable<GoodsListResEntity> getGoodsList(@Body GoodsListReqEntity body);

    /**
     * 接龙商品列表
     *
     * @param body 请求体
     */
    @POST("promotion/solitaire/queryPromotionGoodsList")
    Observable<QueryPromotionListResEntity> queryPromotionGoodsList(@Body QueryPromotionListReqEntity body);

    /**
     * 接龙活动方案
     */
    @POST("promotion/solitaire/queryPromotionScheme")
    Observable<QueryPromotionSchemeResEntity> queryPromotionScheme();

    /**
     * 接龙购物车列表
     */
    @POST("promotion/solitaire/queryCartList")
    Observable<QueryCartListResEntity> queryCartList();

    /**
     * 接龙购物车信息
     */
    @POST("promotion/solitaire/getCartInfo")
    Observable<CartInfoResEntity> getCartInfo();

    /**
     * 提交接龙订单
     *
     * @param body 请求体
     */
    @POST("promotion/solitaire/submitSkuOrderInfo")
    Observable<SubmitSkuOrderInfoResEntity> submitSkuOrderInfo(@Body SubmitSkuOrderInfoReqEntity body);
}
