/*
 * Lets the user file a "signed goods differ" receiving ticket (subticket type 13): the goods that
 * were ordered arrived as other goods. The ordered goods are found as on the no-goods screen (a
 * code search, then one of that SKU's receiving records); the goods that really arrived are found
 * by a second code search in etRealityProduct, and their amount is typed in
 * etRealityProductCount. Photos are taken through the add tile of the photo grid and sent
 * Base64-encoded with the create-ticket request.
 */
package com.qualalia.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.ShowImagePageActivity;
import com.qualalia.app.adapter.PopOrderNoProductAdapter;
import com.qualalia.app.adapter.PopSearchGoodsAdapterFirst;
import com.qualalia.app.adapter.PopTwoGoodsAdapter;
import com.qualalia.app.adapter.SignDiffItemImgAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.CreateReceiveTicketReqEntity;
import com.qualalia.app.entity.ProductDetailReqEntity;
import com.qualalia.app.entity.ProductDetailResEntity;
import com.qualalia.app.entity.RecordSubmitTaskEntity;
import com.qualalia.app.entity.SkuSearchGoodsReqEntity;
import com.qualalia.app.entity.SkuSearchGoodsResEntity;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ActivityNavigator;
import unnamed.Base64Utils;
import unnamed.CameraUtils;
import unnamed.DateUtils;
import unnamed.DensityUtil2;
import unnamed.LoadingDialog;
import unnamed.PickerResult;
import unnamed.ToastUtil;

/**
 * The screen runs in a fixed order: search a code in etProductNum, pick an SKU, pick one of its
 * receiving records, search a code in etRealityProduct, pick the real goods, type the amount, add
 * photos, then submit. It implements SignDiffPhotoListener so the photo grid adapter can report
 * add, remove and view taps back here, where the two photo lists are kept in step.
 */
public class SignProductDiffActivity extends BaseActivity implements SignDiffItemImgAdapter.SignDiffPhotoListener {

    /**
     * ButterKnife.bind fills these view fields in onCreate; initViews and setupListeners
     * dereference several of them, so both must run after the bind.
     */
    public ImageView ivBack;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public EditText etProductNum;
    public TextView tvProduct;
    public TextView tvQuantity;
    public TextView tvPracticalProduct;
    public TextView tvSearchResult;
    public TextView tvProductInfo;
    public TextView tvProductTime;
    public TextView tvOrderNum;
    public EditText etRealityProduct;
    public TextView tvSearchResultName;
    public EditText etRealityProductCount;
    public ImageView ivExample;
    public LinearLayout llExample;
    public RecyclerView rlImgShow;
    public Button btSubmit;
    public ImageView ivExampleTwo;

    /**
     * There is one popup per picker: SKU results for the ordered code, receiving records of the
     * chosen SKU, and SKU results for the real goods; each is built in onCreate around its
     * adapter.
     */
    public PopupWindow searchPopup;
    public PopupWindow goodsPopup;
    public PopupWindow realPopup;
    /**
     * Each search hands these lists, together with their adapters, to ReceiveTicketHelper; the
     * click handlers read the tapped row back from them by position.
     */
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> searchResults;
    public List<ProductDetailResEntity.BodyBean> goodsList;
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> realResults;
    public PopOrderNoProductAdapter searchAdapter;
    public PopTwoGoodsAdapter goodsAdapter;
    public PopSearchGoodsAdapterFirst realAdapter;
    /**
     * Every receiving-record lookup reuses this one request object; loadProductDetail passes it
     * along with the new skuId.
     */
    public ProductDetailReqEntity productDetailRequest;
    /**
     * The receiving record of the ordered goods; submitReceiveTicket reads the ticket fields from it.
     */
    public ProductDetailResEntity.BodyBean selectedProduct;
    /**
     * The goods that really arrived, picked from the second search.
     */
    public SkuSearchGoodsResEntity.BodyBean.ListDataBean realGoods;
    /**
     * Photo grid rows: type 1 entries hold a photo path, a type 0 entry at the end is the add tile.
     */
    public List<RecordSubmitTaskEntity> photoTasks;
    /**
     * This adapter works over the photoTasks list; code here changes that list directly and then
     * calls notifyDataSetChanged.
     */
    public SignDiffItemImgAdapter imgAdapter;
    /**
     * Photo paths are kept in the same order as the type 1 entries of photoTasks, which sit before
     * the add tile, so one index addresses both lists in onReduceClick; submit needs at least one
     * path and sends them all.
     */
    public ArrayList<String> photoPaths;
    /**
     * This caps the grid entries, add tile included: three photos plus the tile make 4, and a
     * fourth photo makes 5, so the tile is dropped and 4 photos remain with no add tile.
     */
    public int maxPhotos = 4;
    /**
     * The dialog is handed to submitTicket and replaced by what it returns, so the dialog from one
     * submit is the one passed to the next.
     */
    public LoadingDialog loadingDialog;
    /**
     * These permissions go to ReceiveTicketHelper.pickPhotos when a photo is added, and the grant
     * results come back through onRequestPermissionsResult.
     */
    public String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_product_diff);
        ButterKnife.bind(this);
        initViews();
        // The popups come after initViews because the adapters they wrap are created there and
        // would still be null before it; setupListeners comes last since it attaches to those
        // adapters and dismisses those popups.
        searchPopup = ReceiveTicketHelper.initPopup(this, searchAdapter);
        goodsPopup = ReceiveTicketHelper.initPopup(this, goodsAdapter);
        realPopup = ReceiveTicketHelper.initPopup(this, realAdapter);
        setupListeners();
    }

    /**
     * Creates every list, the adapters over them and the photo grid; onCreate relies on it running
     * before the popups and listeners are built.
     */
    public final void initViews() {
        tvTaskName.setText("签收商品差异");
        searchResults = new ArrayList<>();
        goodsList = new ArrayList<>();
        realResults = new ArrayList<>();
        photoTasks = new ArrayList<>();
        photoPaths = new ArrayList<>();
        productDetailRequest = new ProductDetailReqEntity();
        // Each adapter is given the same list object that the search helpers and click handlers
        // use later, so a position from the adapter indexes that list.
        searchAdapter = new PopOrderNoProductAdapter(this, searchResults);
        goodsAdapter = new PopTwoGoodsAdapter(this, goodsList);
        realAdapter = new PopSearchGoodsAdapterFirst(this, realResults);
        // The grid starts with only the add tile, so the first tap on it goes to onAddClick.
        RecordSubmitTaskEntity addTile = new RecordSubmitTaskEntity();
        addTile.setType(0);
        photoTasks.add(addTile);
        imgAdapter = new SignDiffItemImgAdapter(this, photoTasks);
        imgAdapter.setOnItemClickListener(this);
        // Four columns against a maxPhotos of 4 keep the grid to a single row.
        rlImgShow.setLayoutManager(new GridLayoutManager(this, 4));
        rlImgShow.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil2.dp2px(this, 10.0F), false));
        rlImgShow.setAdapter(imgAdapter);
    }

    /**
     * Finishes on iv_back; any other id falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @SuppressLint("CheckResult")
    public final void setupListeners() {
        // On the keyboard's search action, a non-blank code starts the ordered-goods search; the
        // action is consumed even when the text is blank, and other actions return false so
        // default handling runs.
        etProductNum.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String input = etProductNum.getText().toString();
                if (!TextUtils.isEmpty(input.trim())) {
                    searchSkus(input, searchResults, searchAdapter, searchPopup, etProductNum);
                }
                return true;
            }
            return false;
        });
        // The same flow serves the real goods, using the second list, adapter and popup, with
        // etRealityProduct as the anchor.
        etRealityProduct.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String input = etRealityProduct.getText().toString();
                if (!TextUtils.isEmpty(input.trim())) {
                    searchSkus(input, realResults, realAdapter, realPopup, etRealityProduct);
                }
                return true;
            }
            return false;
        });
        // Picking an SKU closes its popup and loads that SKU's receiving records into goodsPopup;
        // selectedProduct keeps its old value until a record is picked.
        searchAdapter.setOnItemClickListener(position -> {
            searchPopup.dismiss();
            loadProductDetail(searchResults.get(position).getSkuId());
        });
        goodsAdapter.setOnItemClickListener(position -> {
            goodsPopup.dismiss();
            // Picking a record is what sets selectedProduct, the first thing the submit check
            // requires.
            selectedProduct = goodsList.get(position);
            tvProductInfo.setText("【" + selectedProduct.getSkuId() + "】" + selectedProduct.getSkuName() + "/" + selectedProduct.getFormat());
            // Concatenating with an empty string gives setText a CharSequence; if the id is an
            // int, passing it directly would make setText treat it as a string resource id.
            tvOrderNum.setText("" + selectedProduct.getProcurementOrderId());
            // The 1000L literal makes the product a long, since a seconds value near 2e9 times
            // 1000 would overflow an int.
            tvProductTime.setText(DateUtils.format(selectedProduct.getReceiveTime() * 1000L));
        });
        realAdapter.setOnItemClickListener(position -> {
            realPopup.dismiss();
            realGoods = realResults.get(position);
            tvSearchResultName.setText("【" + realGoods.getSkuId() + "】" + realGoods.getSkuName() + "/" + realGoods.getSkuFormat());
            // Weighed goods take a decimal amount, others whole pieces.
            etRealityProductCount.setInputType(realGoods.getIsWeight() == 1 ? 8194 : 2);
        });
        // The example icon opens the bundled sample image through Base64Utils.showImage.
        ivExample.setOnClickListener(v -> Base64Utils.showImage(SignProductDiffActivity.this, R.mipmap.ic_example_img));
        // throttleFirst lets the first tap through and drops further taps for 3000 ms, so a quick
        // double tap cannot start two submits; the checks then run in order, and only the first
        // failing one shows its toast.
        RxView.clicks(btSubmit)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (selectedProduct == null) {
                        ToastUtil.show(SignProductDiffActivity.this, "请输入商品编码进行搜索");
                    } else if (realGoods == null) {
                        ToastUtil.show(SignProductDiffActivity.this, "请选择实际到货商品");
                    } else if (TextUtils.isEmpty(etRealityProductCount.getText().toString().trim())) {
                        ToastUtil.show(SignProductDiffActivity.this, "请输入实际到货量");
                    } else if (photoPaths.size() <= 0) {
                        ToastUtil.show(SignProductDiffActivity.this, "请拍照");
                    } else {
                        submitReceiveTicket();
                    }
                });
    }

    /**
     * Both code searches go through here; each call builds a fresh SkuSearchGoodsReqEntity, and
     * only the list, adapter, popup and anchor differ between the two fields.
     */
    public final void searchSkus(String keyword, List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> results,
                                 RecyclerView.Adapter<?> adapter, PopupWindow popup, View anchor) {
        ReceiveTicketHelper.searchSkus(this, new SkuSearchGoodsReqEntity(), keyword, results, adapter, popup, anchor);
    }

    /**
     * Loads the receiving records of skuId into goodsList, shown in goodsPopup anchored to
     * etProductNum.
     */
    public final void loadProductDetail(int skuId) {
        ReceiveTicketHelper.loadReceiveRecords(this, productDetailRequest, skuId, goodsList, goodsAdapter, goodsPopup, etProductNum);
    }

    /**
     * Runs only after the submit checks pass, so selectedProduct, realGoods and a non-blank amount
     * are present.
     */
    public final void submitReceiveTicket() {
        BigDecimal realAmount;
        try {
            // BigDecimal keeps the decimal amount of weighed goods exact; text the number keyboard
            // still allows, such as a lone dot, throws NumberFormatException and leads to the
            // toast and an early return with nothing sent.
            realAmount = new BigDecimal(etRealityProductCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.show(SignProductDiffActivity.this, "请输入实际到货量");
            return;
        }
        // 13 is the subticket type for this screen; the base fields come from the picked receiving
        // record, and the real SKU and amount are set on top.
        CreateReceiveTicketReqEntity request = ReceiveTicketHelper.newTicketRequest(13, selectedProduct);
        request.setRealSkuId(realGoods.getSkuId());
        request.setRealAmount(realAmount);
        // The photos are passed as paths; submitTicket returns the dialog it used, which is kept
        // for the next submit.
        loadingDialog = ReceiveTicketHelper.submitTicket(this, loadingDialog, request, photoPaths);
    }

    /**
     * Removes the same index from both lists, which line up because the photos sit before the add
     * tile. Example: a full grid p1 p2 p3 p4 with index 1 removed becomes p1 p3 p4, whose last
     * entry is a photo, so the tile is appended again.
     */
    @Override
    public void onReduceClick(int position) {
        photoTasks.remove(position);
        photoPaths.remove(position);
        // The add tile comes back once there is room again.
        if (photoTasks.isEmpty() || photoTasks.get(photoTasks.size() - 1).getType() != 0) {
            RecordSubmitTaskEntity addTile = new RecordSubmitTaskEntity();
            addTile.setType(0);
            photoTasks.add(addTile);
        }
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddClick() {
        ReceiveTicketHelper.pickPhotos(this, permissions, photoPaths);
    }

    @Override
    public void onPhotoClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", photoPaths);
        bundle.putInt("type", 2);
        ActivityNavigator.start(this, ShowImagePageActivity.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries data is handled; otherwise the grid stays as it was.
        if (requestCode == CameraUtils.REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null) {
            List<String> picked = new ArrayList<>();
            // A multi-pick result supplies a path list; when there is none, the single camera
            // capture path is used instead.
            if (PickerResult.obtainPaths(data) != null) {
                picked.addAll(PickerResult.obtainPaths(data));
            } else {
                picked.add(PickerResult.obtainCapturePath(data));
            }
            // Each photo goes before the add tile; once the grid holds maxPhotos entries the last
            // entry (the tile, or a photo over the cap) is dropped.
            for (String path : picked) {
                RecordSubmitTaskEntity task = new RecordSubmitTaskEntity();
                task.setType(1);
                task.setPhotoPath(path);
                // Inserting at size minus 1 puts the photo before the last entry, which is the add
                // tile while there is room. Example: p1 p2 tile plus picks a and b gives p1 p2 a
                // tile (4 entries), then p1 p2 a b tile (5 entries), so the tile is removed.
                photoTasks.add(photoTasks.size() - 1, task);
                photoPaths.add(path);
                if (photoTasks.size() > maxPhotos) {
                    RecordSubmitTaskEntity removed = photoTasks.remove(photoTasks.size() - 1);
                    if (removed.getType() == 1) {
                        // A dropped photo is also removed from photoPaths, by value, so the two
                        // lists keep the same photos.
                        photoPaths.remove(removed.getPhotoPath());
                    }
                }
            }
            // One refresh covers the whole batch.
            imgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        // super runs first, then ReceiveTicketHelper acts on the grant results for this activity.
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        ReceiveTicketHelper.onPermissionsResult(this, requestCode, perms, grantResults);
    }
}
