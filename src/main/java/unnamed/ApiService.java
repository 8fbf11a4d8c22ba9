package unnamed;

import com.qualalia.app.entity.DocItemList2CheckReqEntity;
import com.qualalia.app.entity.DocItemList2CheckResEntity;
import com.qualalia.app.entity.InventorySubmitInfoReqEntity;
import com.qualalia.app.entity.InventorySubmitInfoResEntity;
import com.qualalia.app.entity.InventoryTaskDetailReqEntity;
import com.qualalia.app.entity.InventoryTaskDetailResEntity;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the inventory screens that go through ApiClient; the endpoints are the
 * same as those of ShopApiService under these names.
 */
public interface ApiService {

    /**
     * 查询验货明细
     *
     * @param body 请求实体
     */
    @POST("api2.0/inventory/docItemList2CheckV2")
    Observable<DocItemList2CheckResEntity> getDocItemList2Check(@Body DocItemList2CheckReqEntity body);

    /**
     * 查询盘点任务详情
     *
     * @param body 请求体
     * @return InventoryTaskDetailResEntity
     */
    @POST("api2.0/inventory/queryTaskDetail")
    Observable<InventoryTaskDetailResEntity> getInventoryTaskDetail(@Body InventoryTaskDetailReqEntity body);

    /**
     * 提交盘点信息
     *
     * @param body 请求体
     * @return InventorySubmitInfoResEntity
     */
    @POST("api2.0/inventory/submitInventoryInfo")
    Observable<InventorySubmitInfoResEntity> submitInventoryInfo(@Body InventorySubmitInfoReqEntity body);
}
