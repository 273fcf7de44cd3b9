/*
 * Shows the picUrl extra either as a zoomable image or as a document. When Type is 1 (the
 * default), the image is loaded into the PhotoView and the WebView is hidden. For any other Type,
 * the image is hidden and the bundled pdf_js viewer page in assets is opened with picUrl as its
 * file parameter. An empty or missing picUrl leaves both views as the layout defines them.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import io.rong.photoview.PhotoView;

//图片预览 或者pdf文档
public class PreviewPhotoActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;
    /**
     * Overwritten in initData by getStringExtra, which may give null; TextUtils.isEmpty treats
     * null and "" alike.
     */
    private String picUrl = "";

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Falls back to 1, meaning image mode, when the Type extra is absent.
     */
    private int Type;

    @Override
    protected int getLayout() {
        return R.layout.activity_preview_photo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The same title is shown in both image and document modes.
        titleName.setText("图片预览");
        picUrl = getIntent().getStringExtra("picUrl");
        Type = getIntent().getIntExtra("Type", 1);
        // WebView settings are applied before any page is loaded, even in image mode, where the
        // WebView stays hidden.
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setAllowContentAccess(true);
        ws.setAllowFileAccess(true);
        // The local viewer page may read no other local file and reach no other origin by script.
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);

        if (!TextUtils.isEmpty(picUrl)) {
            if (Type == 1) {
                //图片
                ivPhoto.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                ToolUtils.glideLoadImage(this, picUrl, ivPhoto, 1);
            } else {
                ivPhoto.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                // Uri.encode escapes every reserved character so that picUrl stays a single query
                // value; for example, "a/b?c=1" becomes "a%2Fb%3Fc%3D1".
                String url = "file:///android_asset/pdf_js/web/viewer.html?file=" + Uri.encode(picUrl);
                webView.loadUrl(url);
            }
        }

    }

    @Override
    protected void createPresenter() {
        // Created to satisfy the base class, although this screen sends no requests.
        mPresenter = new HomeOrderPresenter();
    }

    /**
     * No requests are issued, so both callbacks have nothing to handle.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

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
     * Pass 1 as Type for an image; any other value opens the document viewer.
     */
    public static void launchers(Context context, String picUrl, int Type) {
        Intent intent = new Intent(context, PreviewPhotoActivity.class);
        intent.putExtra("picUrl", picUrl);
        intent.putExtra("Type", Type);
        context.startActivity(intent);

    }

    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
    }
}
