/*
 * Hosts a web page for editing a product's photos inside a bridged WebView, and hands the page's
 * picks and final photo list back to the caller. When the page asks for a file, onShowFileChooser
 * stores the page's callback in mUploadMessage and opens the image picker with request code 188;
 * onActivityResult then answers that callback with the picked file's Uri, or with null when the
 * pick is empty or cancelled. The confirm button asks the page's "ComProductPhotoArr" handler for
 * its data and returns "photos" and "ProductPic" as the activity result. A second path, uploadPics
 * with callBackSuccess, sends each path in allPicPath through the presenter and returns the
 * collected URLs once every request has answered.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.Constant;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.AddImagesBean;
import com.melrerix.jqdby.model.ImagesBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.ImageUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.GridImageAdapter2;
import com.melrerix.jqdby.view.adapter.GridImageAdapter3;
import com.melrerix.jqdby.weiget.customdialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the add-picture listener for both grid adapters; each opens the gallery picker,
 * and the result comes back through onActivityResult under request code 188 or
 * Constant.CHOOSE_REQUEST2.
 */
public class UploadGoodsPicsActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, GridImageAdapter2.onAddPicClickListener, GridImageAdapter3.onAddPicClickListener {
    @BindView(R.id.search_webview)
    BridgeWebView mWebView;


    /**
     * Cleared when an item is deleted from the first grid; when true, callBackSuccess also returns
     * the first uploaded URL as "ProductPic".
     */
    private boolean isSelectedMasterPic = false;

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.my_recycler2)
    RecyclerView myRecycler2;
    private GridImageAdapter2 adapter1;
    private GridImageAdapter3 adapter2;
    private int productId;
    private File cameraFile;
    private Uri result;
    /**
     * The page's file-input callback, held from onShowFileChooser until onActivityResult answers
     * it and sets it back to null, so each request gets one answer.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * Set by uploadPics to each loop index in turn; callBackSuccess reads it to choose between
     * inserting the returned URL at the front or appending it.
     */
    private int position = -1;
    private CallBackFunction tempFun;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_goods_pic;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("商品图片");
        tvPreservation.setVisibility(View.VISIBLE);
        tvPreservation.setText("确定");
        // Falls back to 0 when the launching intent has no "productId"; the value is sent to the
        // page as the ProductId query parameter.
        productId = getIntent().getIntExtra("productId", 0);
        // Cancel and outside-touch cancel are off, so only the code closes the dialog:
        // callBackSuccess dismisses it once all uploads finish or on a tag 2 reply.
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在上传，请耐心等待...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setmHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim)
                .build();
        initWebView();
        webViewRegisterHandler();
    }

    private void webViewRegisterHandler() {
    }

    private void initWebView() {
        // DefaultHandler answers page messages that name no registered handler.
        mWebView.setDefaultHandler(new DefaultHandler());
        // The base address comes from the "jqdby.api" system property, or the built-in default
        // when it is unset; ProductId and State=2 are appended as query parameters.
        mWebView.loadUrl(System.getProperty("jqdby.api", "https://www.photo-edit.example/") + "AppPage/ComProductPhotoEdit.html?ProductId=" + productId + "&State=2");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The page needs JavaScript for its bridge calls, and DOM storage and database support for
        // its scripts.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            // These openFileChooser overloads carry no @Override, and their bodies are empty, so
            // file inputs are handled here only through onShowFileChooser.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessage = filePathCallback;
                pictureSelectionModel = PictureSelector
                        .create(UploadGoodsPicsActivity.this)
                        .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)
                        .minSelectNum(0)
                        .imageSpanCount(3)
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectList)// 是否传入已选图片
                        .minimumCompressSize(100);// 小于100kb的图片不压缩
                pictureSelectionModel.forResult(188);
                return true;
            }
        });
        // Lets the page load some plain-HTTP resources alongside secure ones; setMixedContentMode
        // exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    private void initRecycler() {
        // The first grid is a single horizontal row; the second is a three-column vertical grid.
        myRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        adapter1 = new GridImageAdapter2(this, this);
        myRecycler.setAdapter(adapter1);

        myRecycler2.setLayoutManager(new GridLayoutManager(this, 3));
        adapter2 = new GridImageAdapter3(this, this);
        adapter2.setList(selectList2);
        myRecycler2.setAdapter(adapter2);

        adapter1.setmItemDeleteClickLietener(new GridImageAdapter2.OnItemDeleteClickLietener() {
            @Override
            public void onItemDeleteClick(int position) {
                // selectList and listpath are kept index-parallel, so both drop the same position
                // to stay aligned.
                selectList.remove(position);
                listpath.remove(position);
                adapter1.setList(selectList);
                adapter1.notifyDataSetChanged();
                isSelectedMasterPic = false;
            }
        });

        adapter2.setmItemDeleteClickLietener(new GridImageAdapter3.OnItemDeleteClickLietener() {
            @Override
            public void onItemDeleteClick(int position) {
                // selectList2 and listpath2 are index-parallel in the same way as the first pair.
                selectList2.remove(position);
                listpath2.remove(position);
                adapter2.setList(selectList2);
                adapter2.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object obj, int tag, int flag) {
        // Tag 1 with flag 1 is one upload's reply, carrying the image URL in getData; tag 2 with
        // flag 1 ends the batch by clearing both lists and showing the reply's message.
        if (tag == 1 && flag == 1) {
            if (obj instanceof AddImagesBean) {
                AddImagesBean addImagesBean = (AddImagesBean) obj;
                String imageUrl = addImagesBean.getData();
                // When position is 0 the URL is inserted at the front of allUploadOK; otherwise it
                // is appended.
                if (position == 0) {
                    allUploadOK.add(position, imageUrl);
                } else {
                    allUploadOK.add(imageUrl);
                }

                // The batch is complete when the counts match: with 3 paths queued, the third
                // reply makes both sizes 3 and the result is returned.
                if (allPicPath.size() == allUploadOK.size()) {
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    Gson gson = new Gson();
                    // Gson turns the URL list into a JSON array string, e.g. two URLs become
                    // ["u1","u2"].
                    String photosJson = gson.toJson(allUploadOK);
                    Intent intent = new Intent();
                    intent.putExtra("photos", photosJson);
                    if (isSelectedMasterPic) {
                        intent.putExtra("ProductPic", allUploadOK.get(0));
                    }
                    setResult(RESULT_OK, intent);
                    // setResult runs first, so closing the activity delivers "photos" and any
                    // "ProductPic" to the caller.
                    onBackPressed();

                }

            }

        } else if (tag == 2 && flag == 1) {
            // Re-enabled here because the confirm tap disabled it.
            tvPreservation.setEnabled(true);
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            AddImagesBean addImagesBean = (AddImagesBean) obj;
            // Emptying both lists makes the next batch's count check start from zero.
            allPicPath.clear();
            allUploadOK.clear();
            if (!TextUtils.isEmpty(addImagesBean.getMessage())) {
                ToolUtils.toast(this, addImagesBean.getMessage());
            }
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Starts the activity without extras, so productId falls back to 0 and the page opens with
     * ProductId=0.
     */
    public static void launchers(Context context, ArrayList<String> photos) {
        Intent intent = new Intent(context, UploadGoodsPicsActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_preservation:
                // Disabled so repeated taps don't send more requests to the page; callHandler
                // enables it again only when the page returns no data.
                tvPreservation.setEnabled(false);
                callHandler();
                break;
        }
    }


    public void uploadPics() {
        // All requests are sent in this loop before any reply arrives; each map holds a seconds
        // timestamp "Ts" and the image produced by ImageUtils.getImage, and is replaced by the map
        // MD5Utils.postImageMap returns before it is sent with tag 1.
        for (int i = 0; i < allPicPath.size(); i++) {
            position = i;
            String imagePath = allPicPath.get(i);
            String image = ImageUtils.getImage(imagePath);
            Map<String, Object> map = new HashMap<>();
            // Milliseconds divided by 1000 gives whole seconds as a string, e.g. 1234567 ms
            // becomes "1234".
            map.put("Ts", System.currentTimeMillis() / 1000 + "");
            map.put("File", image);
            map = MD5Utils.postImageMap(map);
            mPresenter.uploadProductPhoto(map, 1);
        }
    }


    @Override
    public void onAddPicClick() {
        PictureSelector
                .create(UploadGoodsPicsActivity.this)
                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);
    }

    private PictureSelectionModel pictureSelectionModel;
    /**
     * Restricts the picker to images; each picker opened here uses this mode.
     */
    private int chooseMode = PictureMimeType.ofImage();//图片选择类型
    /**
     * selectList pairs with listpath and selectList2 with listpath2: entry i of a media list and
     * entry i of its path list describe the same picked file.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> listpath = new ArrayList<>();

    private List<LocalMedia> selectList2 = new ArrayList<>();
    private ArrayList<String> listpath2 = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * allPicPath holds the local paths to upload and allUploadOK the URLs returned so far; equal
     * sizes mark the end of a batch.
     */
    private ArrayList<String> allPicPath = new ArrayList<>();
    private ArrayList<String> allUploadOK = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result than RESULT_OK is ignored, but for the page's file chooser.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Replaces the whole list with this pick, which holds at most one item because
                    // the picker is opened with maxSelectNum(1).
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty pick answers the page's file input with nothing, so it can open again.
                    if (!ToolUtils.isNotEmptyForList(selectList)) {
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(null);
                            mUploadMessage = null;
                        }
                        return;
                    }
                    // Reset so a Uri from an earlier pick is never sent again.
                    result = null;
                    if (selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            String Path = selectList.get(i).getPath();
                            listpath.add(i, Path);
                        }
                        cameraFile = new File(listpath.get(0));
                        result = Uri.fromFile(cameraFile);
                    }
                    if (result != null) {
                        mUploadMessage.onReceiveValue(new Uri[]{result});
                    }
                    // Emptied so the next chooser opens without this pick preselected.
                    selectList.clear();
                    listpath.clear();
                    // Nulled so a later cancel in the else branch does not answer the same
                    // callback a second time.
                    mUploadMessage = null;

                    break;
                case Constant.CHOOSE_REQUEST2:
                    // The picker was seeded with the old selectList2, so its result holds the full
                    // new selection; listpath2 is rebuilt from it rather than appended to.
                    selectList2 = PictureSelector.obtainMultipleResult(data);
                    listpath2 = new ArrayList<>();
                    for (int i = 0; i < selectList2.size(); i++) {
                        String Path = selectList2.get(i).getPath();
                        listpath2.add(i, Path);
                    }
                    adapter2.setList(selectList2);
                    adapter2.notifyDataSetChanged();
                    break;
            }
        } else if (requestCode == 188 && mUploadMessage != null) {
            // A cancelled pick answers the page's file input with nothing, so it can open again.
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }


    private void callHandler() {
        // The page's reply arrives asynchronously as a string; an empty reply shows a prompt and
        // re-enables the button, and anything else is parsed as JSON into ImagesBean.
        mWebView.callHandler("ComProductPhotoArr", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("TAG", "ComProductPhotoArr---------" + data);
                if (TextUtils.isEmpty(data)) {
                    ToolUtils.toast(UploadGoodsPicsActivity.this, "请选择要上传的图片");
                    tvPreservation.setEnabled(true);
                    return;
                }
                Gson gson = new Gson();
                ImagesBean imagesBean = gson.fromJson(data, ImagesBean.class);
                String imageArr = imagesBean.getData().getImageArr();
                Intent intent = new Intent();
                // ImageArr is passed through as the page gave it, without being parsed further.
                intent.putExtra("photos", imageArr);
                intent.putExtra("ProductPic", imagesBean.getData().getProductPic());
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
    }

    @Override
    public void onAddPicClick3() {
        // Allows up to five images and preselects selectList2 so earlier picks stay ticked; the
        // result returns under Constant.CHOOSE_REQUEST2.
        PictureSelector.create(UploadGoodsPicsActivity.this)
                .openGallery(chooseMode)
                .maxSelectNum(5)
                .minSelectNum(0)
                .imageSpanCount(3)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(selectList2)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(Constant.CHOOSE_REQUEST2);
    }
}
