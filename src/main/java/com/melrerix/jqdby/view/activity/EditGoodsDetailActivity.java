/*
 * Lets the user edit a product description as rich text and hand it back as HTML. initData loads
 * the incoming "detailHtml" extra into the RichEditText. The upload button opens the image picker,
 * the picked file is sent through the presenter, and the success callback inserts the returned
 * image address into the editor at content width. The confirm button turns the editor's content
 * into HTML, writes it under the same "detailHtml" key onto the launching intent and finishes with
 * RESULT_OK, so the caller gets back an edited version of what it passed in.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.AddImagesBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.ImageUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.weiget.customdialog.LoadingDialog;
import com.scrat.app.richtext.RichEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditGoodsDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    private static final String TAG = "EditGoodsDetailActivity";


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.et_new_content)
    RichEditText editText;
    @BindView(R.id.tv_upload_pic)
    TextView tvUploadPic;


    /**
     * Text pieces that getHtmlText turns into HTML; emptied each time that method runs.
     */
    private ArrayList<String> resultStr;
    private ArrayList<String> imagesUrl;
    private ArrayList<String> imagesUrl2;
    /**
     * Set to true when a tag 2 upload result arrives.
     */
    private boolean isSelectedMasterPic = false;
    private LoadingDialog loadingDialog;
    /**
     * Restricts the picker to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Holds the latest picker result; only its first entry is uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * HTML received in the "detailHtml" extra, replaced by the editor's HTML when the user
     * confirms.
     */
    private String goodsDetail;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_goods_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        titleName.setText("商品详情");
        tvPreservation.setVisibility(View.VISIBLE);
        tvPreservation.setText("确定");

        resultStr = new ArrayList<>();
        imagesUrl = new ArrayList<>();
        imagesUrl2 = new ArrayList<>();

        // The dialog cannot be closed by a touch outside it or by cancelling; the tag 2 success
        // path dismisses it.
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在上传，请耐心等待...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim)
                .build();

        goodsDetail = getIntent().getStringExtra("detailHtml");
        // Without the extra, as when started through launchers, the editor starts empty.
        if (!TextUtils.isEmpty(goodsDetail)) {
            editText.fromHtml(goodsDetail);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }


    //=====================接口回调=====================//

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {

        //富文本上传图片回调
        if (tag == 1 && 1 == flag) {
            // The returned image address is inserted as an image sized to the editor's content
            // width.
            if (data instanceof AddImagesBean) {
                AddImagesBean addImagesBean = (AddImagesBean) data;
                String imageUrl = addImagesBean.getData();

                // Content width leaves out horizontal padding: a measured width of 1080 px with 40
                // px padding on each side gives 1000 px. Before the editor is laid out,
                // getMeasuredWidth returns 0.
                int width = editText.getMeasuredWidth() - editText.getPaddingLeft() - editText.getPaddingRight();
                Uri uri = Uri.parse(imageUrl);
                editText.image(uri, width);
            }
        }


        // Tag 2 results are read as AddImagesBean, and the server message is shown when it is not
        // empty.
        if (tag == 2 && 1 == flag) {
            isSelectedMasterPic = true;
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            AddImagesBean addImagesBean = (AddImagesBean) data;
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

    //=====================跳转页面=====================//

    public static void launchers(Context context) {
        // Starts the editor without a "detailHtml" extra, so it opens blank.
        Intent intent = new Intent(context, EditGoodsDetailActivity.class);
        context.startActivity(intent);
    }

    //=====================点击效果=====================//

    @OnClick({R.id.returnButton, R.id.tv_preservation, R.id.tv_upload_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;

            case R.id.tv_preservation:
                // Reusing the incoming intent keeps its other extras and overwrites "detailHtml",
                // the same key initData reads.
                goodsDetail = editText.toHtml();
                Intent intent = getIntent();
                intent.putExtra("detailHtml", goodsDetail);
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.tv_upload_pic:
                goPhotoAlbum();
                break;
        }

    }

    private void goPhotoAlbum() {

        // Request code 188 is matched in onActivityResult. Compression is on and cropping is off,
        // so the picked file goes to upload uncropped.
        PictureSelector.create(this)
                .openGallery(chooseMode)// 选择图片
                .selectionMode(1)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)
                .compress(true)// 压缩
                .synOrAsy(true)
                .glideOverride(160, 160)
                .minimumCompressSize(100)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used.
                    String imagePath = selectList.get(0).getPath();
                    // ImageUtils.getImage turns the picked path into the value sent as the File
                    // field.
                    String image = ImageUtils.getImage(imagePath);
                    uploadPic(image);
                    break;
            }
        }
    }

    private void uploadPic(String image) {
        Map<String, Object> map = new HashMap<>();
        map.put("File", image);
        // Timestamp in whole seconds as a string; for example, 1700000000123 ms becomes
        // "1700000000".
        map.put("Ts", System.currentTimeMillis() / 1000 + "");
        // MD5Utils.postImageMap runs on the map first, and the same map object is then passed to
        // uploadProductPhoto with 1.
        MD5Utils.postImageMap(map);
        mPresenter.uploadProductPhoto(map, 1);
    }

    private void pushDatas() {

    }


    public String getHtmlText() {
        StringBuilder builder = new StringBuilder();

        // A piece whose first character is 'h' becomes an img tag and any other piece becomes a
        // paragraph; for example, ["h1.png", "Size"] gives "<img src=h1.png><p>Size</p>".
        for (int i = 0; i < resultStr.size(); i++) {

            String text = resultStr.get(i);

            char ch = text.charAt(0);
            if (String.valueOf(ch).equals("h")) {
                builder.append("<img src=" + text + ">");
            } else {
                builder.append("<p>" + text + "</p>");
            }
        }

        // Because the list is cleared, a second call returns an empty string until new pieces are
        // added.
        resultStr.clear();

        return builder.toString();
    }

}
