/*
 * Robolectric tests that drive the services home, the web page's JS bridge, the bill calculator,
 * the bank-code lookup and the bill inquiry against StandInServer over real HTTP. Most tests first
 * register and log in a random mobile through direct HTTP calls (login, call), which sets the
 * mobile and token fields. Only then do they start screens, because the app's session, the H5 URLs
 * and the server-side setters all depend on that account. Bridge messages go straight to
 * AndroidInterface.handleMessage through js, which then drains the main looper so that posted UI
 * work is visible to the assertions. Image picking skips the selector's UI and answers its result
 * callback directly (pickImage).
 */
package com.im.rangrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.rangrang.activity.MainActivity;
import com.im.rangrang.activity.login.LoginActivity;
import com.im.rangrang.activity.product.AskActivity;
import com.im.rangrang.activity.product.AskResultActivity;
import com.im.rangrang.activity.tool.CalculatorActivity;
import com.im.rangrang.activity.tool.QueryBankNoActivity;
import com.im.rangrang.activity.web.PdfActivity;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.vm.UserViewModel;
import com.im.rangrang.widget.AndroidInterface;
import com.im.rangrang.widget.MyWebView;
import com.im.rangrang.widget.dialog.PreviewMediaDialog;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sdt.library.common.util.EventBusUtil;
import standin.server.StandInServer;

/** The services home, the web view's JS bridge, the calculator, the bank lookup, the bill inquiry. */
@RunWith(TestSupport.Runner.class)
public class ServicesTest {
    /**
     * One client shared by every test for direct calls to the server, outside the app's own
     * network stack; call and benefit add the token header themselves.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    private Application app;
    /**
     * Set by login(); StandInServer's per-account setters and readers (setBenefit,
     * setContractSigned, lastOrderNo, lastCode) are keyed on it.
     */
    private String mobile;
    /**
     * JUnit makes a new instance per test, so this is null until that test's first login; while it
     * is null, call() sends no token header, which is what the register calls need.
     */
    private String token;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The returned server is unused here; later calls to TestSupport.server() read its
        // baseUrl.
        TestSupport.server();
    }

    // ---- the services home

    @Test
    public void servicesHomeShowsCachedCategoriesThenServerDataAndOpensH5() {
        TestSupport.consent();
        // The H5 URL checked below must end in this login's token.
        login();
        Activity main = TestSupport.start(new Intent(app, MainActivity.class));
        RecyclerView products = main.findViewById(R.id.productRv);
        // the empty view is an item too, so the wait is for the categories themselves
        TestSupport.waitUntil("categories", () -> TestSupport.texts(products).contains("票据服务"));
        // the one-time open statement dialog, with the bridge on its page
        Dialog statement = TestSupport.latestDialog();
        assertTrue(statement.isShowing());
        WebView page = webViewIn(statement.findViewById(R.id.webView));
        assertNotNull(shadowOf(page).getJavascriptInterface("postAppMessage"));
        statement.findViewById(R.id.btnConfirm).performClick();
        // The confirm click stores a per-user flag under OPEN_ALERT plus the user id; the second
        // start at the end relies on it to show no dialog.
        assertTrue(MMKVUtil.getBool("OPEN_ALERT" + UserData.getUserId()));
        TestSupport.waitUntil("report hall", () -> main.findViewById(R.id.reportView).getVisibility() == View.VISIBLE);

        // The first category row opens WebViewActivity with the account's token appended to its
        // url extra.
        products.getChildAt(0).performClick();
        Intent h5 = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), h5.getComponent().getClassName());
        assertTrue(h5.getStringExtra("url").endsWith("token=" + token));
        main.findViewById(R.id.btnCalculator).performClick();
        assertEquals(CalculatorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a second start shows the cached categories before the network answers, and no dialog
        Dialog before = TestSupport.latestDialog();
        // Starting again without clearing anything leaves the cached categories in place, so the
        // adapter has items before any network answer is awaited.
        Activity again = TestSupport.start(new Intent(app, MainActivity.class));
        assertTrue(((RecyclerView) again.findViewById(R.id.productRv)).getAdapter().getItemCount() > 0);
        // An identity check: the latest dialog is still the one from before the second start, so
        // no new dialog was made.
        assertTrue(before == TestSupport.latestDialog());
    }

    @Test
    public void companyOnlyEntriesAreRefusedToAPersonalUser() {
        TestSupport.consent();
        login();
        // Real-name verification needs the token set by the login just above.
        verifyPerson();
        // Logging in again means the session saved by saveSession comes from a login made after
        // the verification.
        login(mobile);
        Activity main = TestSupport.start(new Intent(app, MainActivity.class));
        // The click is only made once the stored profile reports a personal user, since the check
        // reads it.
        TestSupport.waitUntil("profile", () -> UserData.getInstance().getProfileModel().isPerson());
        main.findViewById(R.id.titleDetectionRight).performClick();
        assertEquals("请认证企业", ShadowToast.getTextOfLatestToast());
        // The refusal starts nothing; only the toast is shown.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---- the web view and its JS bridge

    @Test
    public void webViewBridgeAnswersThePageAsTheCodeDoes() throws Exception {
        login();
        String base = TestSupport.server().baseUrl();
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("url", base + "/h5/vip?token=" + token).putExtra("type", 2);
        WebViewActivity web = (WebViewActivity) TestSupport.start(intent);
        WebView view = webViewIn(web.findViewById(R.id.webView));
        // The URL from the intent is loaded unchanged, token included.
        assertEquals(base + "/h5/vip?token=" + token, shadowOf(view).getLastLoadedUrl());
        AndroidInterface bridge = (AndroidInterface) shadowOf(view).getJavascriptInterface("postAppMessage");

        // A funKey message puts an icon on the title bar's right side; clicking it loads funUrl in
        // the same WebView.
        js(bridge, "{\"envType\":\"funKey\",\"funIcon\":\"ic_menu_history\",\"funUrl\":\"" + base + "/h5/history\"}");
        web.getBinding().titleBar.getRightIv().performClick();
        assertEquals(base + "/h5/history", shadowOf(view).getLastLoadedUrl());

        js(bridge, "{\"envType\":\"onFirstBuyVip\",\"firstBuyVip\":1}");
        // The firstBuyVip value from the page is kept as the bridge's video status.
        assertEquals(1, bridge.getVideoStatus());

        // uploadImage: the picker's answer goes to OSS, the page gets the stored object's address
        js(bridge, "{\"envType\":\"uploadImage\",\"unique\":\"u-1\"}");
        // Plain text bytes are used so that the uploaded object can be fetched back with get() and
        // compared as a string.
        byte[] image = "draft-image".getBytes(StandardCharsets.UTF_8);
        pickImage(image);
        TestSupport.waitUntil("appToH5", () -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains("u-1"));
        // The evaluated script has the form javascript:appToH5(<json>); stripping the prefix and
        // the closing parenthesis leaves the JSON argument.
        JsonObject answer = JsonParser.parseString(shadowOf(view).getLastEvaluatedJavascript()
                .replaceFirst("^javascript:appToH5\\(", "").replaceFirst("\\)$", "")).getAsJsonObject();
        assertEquals("uploadImage", answer.get("envType").getAsString());
        assertEquals("draft-image", get(answer.get("url").getAsString()));

        // openPdf → PdfActivity downloads the file
        byte[] pdf = "%PDF-1.4 stand-in report".getBytes(StandardCharsets.UTF_8);
        // The server then serves these bytes at this path.
        StandInServer.putFile("/files/report.pdf", pdf);
        js(bridge, "{\"envType\":\"openPdf\",\"url\":\"" + base + "/files/report.pdf\",\"title\":\"信用报告\"}");
        PdfActivity pdfPage = (PdfActivity) TestSupport.next(web);
        // The page's title comes from the message's title field and is the first text in the decor
        // view.
        assertEquals("信用报告", TestSupport.texts(pdfPage.getWindow().getDecorView()).get(0));
        File temp = new File(app.getCacheDir(), "temp.pdf");
        // The download lands in temp.pdf in the cache dir, and the bytes are only compared once
        // its length matches.
        TestSupport.waitUntil("pdf download", () -> temp.length() == pdf.length);
        assertTrue(java.util.Arrays.equals(pdf, Files.readAllBytes(temp.toPath())));

        // toAppWxPay: a request to the WeChat SDK; the order stays unpaid
        StandInServer.setContractSigned(mobile, true);
        String orderNo = call("/api/member-vip-service/order/createOrder", "{\"goodsId\":\"G1002\",\"goodsNum\":1}")
                .getAsJsonObject("data").get("orderNo").getAsString();
        // The data field is itself a JSON string, hence the doubled escaping; prepayId carries the
        // order number just created.
        js(bridge, "{\"envType\":\"toAppWxPay\",\"data\":\"{\\\"appid\\\":\\\"wx1\\\",\\\"partnerId\\\":\\\"p1\\\",\\\"prepayId\\\":\\\""
                + orderNo + "\\\",\\\"packageVal\\\":\\\"Sign=WXPay\\\",\\\"nonceStr\\\":\\\"n\\\",\\\"timestamp\\\":\\\"1\\\",\\\"sign\\\":\\\"s\\\"}\"}");
        TestSupport.settle(300);
        // Handing the request to the payment SDK does not mark the server's order paid.
        assertFalse(StandInServer.isOrderPaid(orderNo));

        js(bridge, "{\"envType\":\"toLogin\"}");
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        js(bridge, "{\"envType\":\"closeWebView\"}");
        // closeWebView finishes the activity.
        assertTrue(web.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void webViewBridgeSavesThePagesPictureToTheAlbumAndPreviewsIt() throws Exception {
        WebViewActivity web = openWeb();
        String url = TestSupport.server().baseUrl() + "/files/poster.png";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40 by 30 PNG; its width is checked again after decoding what reaches the album stream.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        StandInServer.putFile("/files/poster.png", png.toByteArray());
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowContentResolver resolver = shadowOf(web.getContentResolver());
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // The first row the shadow resolver inserts is expected at id 1, so the image bytes
        // written to that URI are caught in album.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album);
        js(bridge(web), "{\"envType\":\"saveImage\",\"url\":\"" + url + "\"}");
        Dialog confirm = TestSupport.latestDialog();
        assertTrue(TestSupport.texts(confirm.getWindow().getDecorView()).contains("确认保存图片?"));
        // Nothing is downloaded or saved until the confirm dialog's button is clicked.
        confirm.findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        TestSupport.waitUntil("album", () -> album.size() > 0);
        // The first insert's RELATIVE_PATH must be the public Pictures directory.
        assertEquals(Environment.DIRECTORY_PICTURES, resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertEquals(40, BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size()).getWidth());

        js(bridge(web), "{\"envType\":\"previewImage\",\"url\":\"" + url + "\"}");
        // The preview is a dialog fragment, so it is found by type in the activity's fragment
        // manager rather than as the latest Dialog.
        PreviewMediaDialog preview = (PreviewMediaDialog) web.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PreviewMediaDialog).findFirst().get();
        assertTrue(preview.getDialog().isShowing());
        assertEquals(url, preview.dataList.get(0).getUrl());
    }

    @Test
    public void webViewBridgeUploadsSeveralPicturesUpToThePagesCount() {
        login();
        WebViewActivity web = openWeb();
        // A count of 0 is refused with a toast, and no picker opens.
        js(bridge(web), "{\"envType\":\"uploadMultImages\",\"unique\":\"m-0\",\"count\":0}");
        assertEquals("已超过图片最大选择数量", ShadowToast.getTextOfLatestToast());
        js(bridge(web), "{\"envType\":\"uploadMultImages\",\"unique\":\"m-2\",\"count\":2}");
        pickImage("first-image".getBytes(StandardCharsets.UTF_8), "second-image".getBytes(StandardCharsets.UTF_8));
        // The picker's limit is the page's count; the config is only read after the gallery click
        // has set it up.
        assertEquals(2, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        WebView view = webViewIn(web.findViewById(R.id.webView));
        TestSupport.waitUntil("appToH5", () -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains("m-2"));
        JsonArray urls = JsonParser.parseString(shadowOf(view).getLastEvaluatedJavascript()
                .replaceFirst("^javascript:appToH5\\(", "").replaceFirst("\\)$", "")).getAsJsonObject().getAsJsonArray("urls");
        assertEquals(2, urls.size());
        // The returned urls follow the order in which the files were picked.
        assertEquals("first-image", get(urls.get(0).getAsString()));
        assertEquals("second-image", get(urls.get(1).getAsString()));
    }

    @Test
    public void webViewBridgeAsksForCameraAndAlbumBeforeTheFileChooser() {
        WebViewActivity web = openWeb();
        js(bridge(web), "{\"envType\":\"selectFile\"}");
        ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
        // Both permissions are asked for in one request, camera first.
        assertEquals(java.util.List.of(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), java.util.List.of(asked.requestedPermissions));
        // -1 is PackageManager.PERMISSION_DENIED for both, which leads to the retry toast instead
        // of the chooser.
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1, -1});
        ShadowLooper.idleMainLooper();
        assertEquals("请授予相机和存储权限后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webViewBridgeDownloadsAFileOnlyWithAllFilesAccess() throws Exception {
        // a storage volume for Environment.isExternalStorageManager(); the all-files access not yet given
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // MODE_DEFAULT on this op leaves all-files access not granted when the bridge first
        // checks.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        WebViewActivity web = openWeb();
        byte[] doc = "stand-in contract".getBytes(StandardCharsets.UTF_8);
        StandInServer.putFile("/files/contract.docx", doc);
        String json = "{\"envType\":\"downloadFile\",\"fileUrl\":\"" + TestSupport.server().baseUrl() + "/files/contract.docx\"}";
        File saved = new File(Environment.getExternalStorageDirectory(), "contract.docx");
        // Each round asks, opens the all-files settings page and returns with RESULT_CANCELED. The
        // first round sets MODE_ERRORED and is refused with the retry toast. The second sets
        // MODE_ALLOWED and downloads, so the app goes by the op's mode, not by the result code.
        for (int mode : new int[] {AppOpsManager.MODE_ERRORED, AppOpsManager.MODE_ALLOWED}) {
            js(bridge(web), json);
            Dialog ask = TestSupport.latestDialog();
            assertTrue(TestSupport.texts(ask.getWindow().getDecorView()).contains("请授予存储权限"));
            ask.findViewById(sdt.library.common.R.id.btn_confirm).performClick();
            ShadowLooper.idleMainLooper();
            // This consumes the started-for-result intent, so the next round sees its own.
            Intent settings = shadowOf(web).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
            // The mode is changed before the result arrives, as the user would change it on the
            // settings page.
            shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
            shadowOf(web).receiveResult(settings, Activity.RESULT_CANCELED, null);
            ShadowLooper.idleMainLooper();
        }
        // The toast shows "/sdCard" as its path, while the bytes are read from the external
        // storage directory.
        TestSupport.waitUntil("download", () -> "已保存至/sdCard/contract.docx".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(java.util.Arrays.equals(doc, Files.readAllBytes(saved.toPath())));
        // The refusal toast from the first round must also have been shown.
        assertTrue(ShadowToast.showedToast("请授予存储权限后重试"));
    }

    // ---- the bill calculator

    @Test
    public void calculatorRefusesMissingFieldsThenCalculatesOnTheServer() {
        login();
        Activity calc = TestSupport.start(new Intent(app, CalculatorActivity.class));
        View calculate = calc.findViewById(R.id.btnCalculate);
        // With every field empty, the amount is checked first.
        calculate.performClick();
        assertEquals("请输入票面金额", ShadowToast.getTextOfLatestToast());
        ((EditText) calc.findViewById(R.id.etDraftAmt)).setText("100");
        calculate.performClick();
        assertEquals("年利率和每十万扣款不能同时为空", ShadowToast.getTextOfLatestToast());
        ((EditText) calc.findViewById(R.id.etYearRate)).setText("1.8");
        calculate.performClick();
        assertEquals("请选择到期日期", ShadowToast.getTextOfLatestToast());

        // the date picker's own day (today) is not after the discount date
        calc.findViewById(R.id.etExpireDate).performClick();
        // Confirming the picker without changing it picks today.
        clickText(TestSupport.latestDialog().getWindow().getDecorView(), "确定");
        calculate.performClick();
        assertEquals("到期日期需大于贴现日期", ShadowToast.getTextOfLatestToast());
        // each date change asks the server for the days; the next one waits for this answer
        EditText dayField = calc.findViewById(R.id.etDays);
        // Today's day count is awaited before the next date change, so the two answers can't land
        // out of order.
        TestSupport.waitUntil("today's days", () -> "0".equals(dayField.getText().toString()));

        calc.findViewById(R.id.btn3Month).performClick();
        // For example, 92 days gives interest 1,000,000 × 1.8 × 92 / 36,000 = 4,600.00 and a shown
        // result of 995,400.00.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.now().plusMonths(3));
        TestSupport.waitUntil("days", () -> String.valueOf(days).equals(dayField.getText().toString()));
        calculate.performClick();
        TextView result = calc.findViewById(R.id.tvResult);
        TestSupport.waitUntil("result", () -> result.getText().length() > 0);
        // The rate is a yearly percentage on a 360-day year, so 360 × 100 = 36,000 is the divisor,
        // rounded half up to cents.
        BigDecimal interest = BigDecimal.valueOf(1_000_000).multiply(new BigDecimal("1.8")).multiply(BigDecimal.valueOf(days))
                .divide(BigDecimal.valueOf(36_000), 2, RoundingMode.HALF_UP);
        // The comma grouping is removed before parsing; compareTo ignores scale, so "995400"
        // equals 995400.00.
        assertEquals(0, BigDecimal.valueOf(1_000_000).subtract(interest).compareTo(new BigDecimal(result.getText().toString().replace(",", ""))));
    }

    // ---- the bank-code lookup

    @Test
    public void bankLookupSearchesListsAndCopies() {
        Activity page = TestSupport.start(new Intent(app, QueryBankNoActivity.class));
        EditText search = page.findViewById(R.id.etSearch);
        page.findViewById(R.id.btnSearch).performClick();
        // An empty field is refused locally, before any request.
        assertEquals("请输入银行联号或银行关键字名称", ShadowToast.getTextOfLatestToast());

        search.setText("招商银行");
        page.findViewById(R.id.btnSearch).performClick();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("banks", () -> TestSupport.texts(list).contains("308584000013"));
        assertTrue(TestSupport.texts(list).contains("招商银行股份有限公司北京分行营业部"));
        // The second row's order isn't fixed, so the expected clipboard text depends on which code
        // that row shows.
        View row = list.getChildAt(1);
        row.findViewById(R.id.copyNo).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TestSupport.texts(row).contains("308100005019") ? "308100005019" : "308584000013",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the server refuses a blank key: the list (its response key mended) shows the error
        search.setText(" ");
        page.findViewById(R.id.btnSearch).performClick();
        TestSupport.waitUntil("refusal", () -> "请输入银行名称或行号".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- the bill inquiry

    @Test
    public void inquiryWithAValidBenefitRecognisesTheDraftAndQuotes() {
        login();
        // Both benefits that this flow spends are set for the account; availableNum is read back
        // as 0 after each one is used.
        StandInServer.setBenefit(mobile, "BILL_DRAFT_FINANCING_APPLY", 1, 1);
        StandInServer.setBenefit(mobile, "FINANCING_ADVISER", 1, 1);
        FragmentActivity ask = (FragmentActivity) TestSupport.start(new Intent(app, AskActivity.class));
        // askPage(…, 0) is the inquiry form fragment whose arguments carry type 0.
        View form = askPage(ask, 0);
        fillByOcr(form);

        form.findViewById(R.id.btnConfirm).performClick();
        // Starting the result page waits for the server's benefit check.
        TestSupport.waitUntil("benefit", () -> shadowOf(ask).peekNextStartedActivity() != null);
        AskResultActivity result = (AskResultActivity) TestSupport.next(ask);
        RecyclerView quotes = result.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("quotes", () -> quotes.getAdapter().getItemCount() > 1);
        assertTrue(TestSupport.texts(quotes).contains("中国工商银行"));
        // Recognising the draft and quoting used up the apply benefit.
        assertEquals(0, benefit("BILL_DRAFT_FINANCING_APPLY").get("availableNum").getAsInt());

        // The cash button spends the adviser benefit, which the wait below confirms on the server.
        result.findViewById(R.id.btnCash).performClick();
        TestSupport.waitUntil("assistant", () -> benefit("FINANCING_ADVISER").get("availableNum").getAsInt() == 0);
    }

    @Test
    public void inquiryRefusesAnAcceptorChangedAfterItsBankWasFound() {
        login();
        FragmentActivity ask = (FragmentActivity) TestSupport.start(new Intent(app, AskActivity.class));
        View form = askPage(ask, 0);
        fillByOcr(form);
        // another name, confirmed before its own search has run
        ((EditText) form.findViewById(R.id.etAcceptor)).setText("招商银行股份有限公司");
        form.findViewById(R.id.btnConfirm).performClick();
        // The refusal is immediate, with no request, because the bank match belongs to the earlier
        // name.
        assertEquals("请输入正确的承兑人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inquiryStopsWithoutAValidBenefitAndNeedsTheContractBeforeAnOrder() {
        TestSupport.consent();
        login();
        UserViewModel.updateProfile(); // as the home does on start: the gate reads the user's type
        TestSupport.waitUntil("my profile stored", () -> DataBaseUtil.getMyProfile() != null);
        // Unlike the test above, this benefit is set with 0 as its last value, so the gate stops
        // the flow.
        StandInServer.setBenefit(mobile, "BILL_DRAFT_FINANCING_APPLY", 1, 0);
        FragmentActivity ask = (FragmentActivity) TestSupport.start(new Intent(app, AskActivity.class));
        View form = askPage(ask, 0);
        fillByOcr(form);
        form.findViewById(R.id.btnConfirm).performClick();
        // the progress dialog shows first; the benefit dialog comes with the server's answer
        TestSupport.waitUntil("benefit dialog", () -> TestSupport.latestDialog() != null && TestSupport.latestDialog().isShowing()
                && find(TestSupport.latestDialog().getWindow().getDecorView(), "单笔付费") != null);
        // Without a valid benefit, no result page is started.
        assertNull(shadowOf(ask).getNextStartedActivity());

        clickText(TestSupport.latestDialog().getWindow().getDecorView(), "单笔付费");
        TestSupport.waitUntil("goods sheet", () -> TestSupport.latestDialog().findViewById(R.id.btnSubmit) != null);
        Dialog sheet = TestSupport.latestDialog();
        // The protocol row may be hidden; only when it shows must agreement come before submit is
        // accepted.
        if (sheet.findViewById(R.id.protocolContainer).getVisibility() == View.VISIBLE) {
            sheet.findViewById(R.id.btnSubmit).performClick();
            assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
            sheet.findViewById(R.id.btnAgree).performClick();
        }
        sheet.findViewById(R.id.btnSubmit).performClick();
        // Submit replaces the sheet with the contract dialog, so the wait is for any dialog other
        // than the sheet.
        TestSupport.waitUntil("contract dialog", () -> TestSupport.latestDialog() != sheet);
        // No order exists while the contract is unsigned.
        assertNull(StandInServer.lastOrderNo(mobile));
        clickText(TestSupport.latestDialog().getWindow().getDecorView(), "去签署");
        TestSupport.waitUntil("signing page", () -> shadowOf(ask).peekNextStartedActivity() != null);
        // The signing page is opened with type 3.
        assertEquals(3, shadowOf(ask).getNextStartedActivity().getIntExtra("type", 0));
        assertNull(StandInServer.lastOrderNo(mobile));

        // the e-signing service reports the contract signed; the order is created, unpaid
        StandInServer.setContractSigned(mobile, true);
        // The app resumes on this event string, creates the order and opens the order page.
        EventBusUtil.postString("E_SIGN_SUCCESS");
        TestSupport.waitUntil("order page", () -> shadowOf(ask).peekNextStartedActivity() != null);
        String orderNo = StandInServer.lastOrderNo(mobile);
        // The order page's url carries the number of the order just created.
        assertTrue(shadowOf(ask).getNextStartedActivity().getStringExtra("url").contains("orderNo=" + orderNo));
        assertFalse(StandInServer.isOrderPaid(orderNo));
    }

    // ---- helpers

    /** Registers and logs in a fresh mobile through the stand-in's API and keeps what saveUserInfo keeps. */
    private void login() {
        // "139" plus eight zero-padded random digits, e.g. 4521 gives "13900004521", so each test
        // works on an account the shared server hasn't seen.
        mobile = "139" + String.format("%08d", new Random().nextInt(100_000_000));
        call("/api/user/account/noauth/register/sendVerifyCode", "{\"mobile\":\"" + mobile + "\"}");
        // The verify code is read back from the server, which records the last code sent to each
        // mobile.
        call("/api/user/account/noauth/register", "{\"mobile\":\"" + mobile + "\",\"password\":\"abc12345\",\"verifyCode\":\""
                + StandInServer.lastCode(mobile) + "\"}");
        login(mobile);
    }

    /**
     * Verification-code login: replaces token and hands the answer's data object to saveSession so
     * the app sees the same user.
     */
    private void login(String mobile) {
        call("/api/user/account/noauth/verifyLogin/sendCode", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject d = call("/api/user/account/noauth/verifyLogin", "{\"mobile\":\"" + mobile + "\",\"verifyCode\":\""
                + StandInServer.lastCode(mobile) + "\"}").getAsJsonObject("data");
        token = d.get("token").getAsString();
        TestSupport.saveSession(mobile, d);
    }

    /**
     * The first call's data is a flow id, which the second call must carry along with the same
     * name and id card number and the latest code.
     */
    private void verifyPerson() {
        String flow = call("/api/user/account/realNameVerification", "{\"name\":\"张三\",\"idCardNo\":\"11010519491231002X\"}")
                .get("data").getAsString();
        call("/api/user/account/realNameVerification/validateCode", "{\"flowId\":\"" + flow
                + "\",\"name\":\"张三\",\"idCardNo\":\"11010519491231002X\",\"verifyCode\":\"" + StandInServer.lastCode(mobile) + "\"}");
    }

    /**
     * A GET with the token that returns the rule's data object; unlike call(), it does not check
     * the answer's code.
     */
    private JsonObject benefit(String type) {
        try (Response r = HTTP.newCall(new Request.Builder().header("token", token)
                .url(TestSupport.server().baseUrl() + "/api/member-vip-service/user/member/getUserMemberVipRule?serviceBusinessType=" + type)
                .build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * POSTs JSON, fails the test with the whole body as the message unless code is 0, and returns
     * the parsed body. IOExceptions become AssertionErrors, so callers need no checked exceptions.
     */
    private JsonObject call(String path, String json) {
        Request.Builder b = new Request.Builder().url(TestSupport.server().baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) b.header("token", token);
        try (Response r = HTTP.newCall(b.build()).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals(o.toString(), 0, o.get("code").getAsInt());
            return o;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A plain GET with no token, returning the body as text; it is used to read back uploaded
     * objects.
     */
    private static String get(String url) {
        try (Response r = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The page URL has no token, and the type extra 2 matches the first bridge test.
     */
    private WebViewActivity openWeb() {
        return (WebViewActivity) TestSupport.start(new Intent(app, WebViewActivity.class)
                .putExtra("url", TestSupport.server().baseUrl() + "/h5/page").putExtra("type", 2));
    }

    private static AndroidInterface bridge(WebViewActivity web) {
        return (AndroidInterface) shadowOf(webViewIn(web.findViewById(R.id.webView))).getJavascriptInterface("postAppMessage");
    }

    /**
     * Calls the bridge on this thread, then drains the main looper so that work the message posted
     * has run before the caller asserts.
     */
    private static void js(AndroidInterface bridge, String json) {
        bridge.handleMessage(json);
        ShadowLooper.idleMainLooper();
    }

    /**
     * MyWebView wraps the real WebView; shadowOf needs the inner one to read loaded URLs, scripts
     * and interfaces.
     */
    private static WebView webViewIn(View myWebView) {
        return ((MyWebView) myWebView).getAgentWeb().getWebCreator().getWebView();
    }

    /** Picks images in the open SelectImgBottomSheet's gallery, answering as the picker does. */
    private void pickImage(byte[]... images) {
        // Granted first so the gallery click goes straight to the selector, without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        try {
            // the picker's double-click guard keeps its last time in a static that outlives each test's clock
            java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A time of 0 makes the next click count as a first click.
            last.setLong(null, 0L);
            // One second on the clock also lets delayed main-thread work run before the click.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // A picture sheet must already be open, opened by a bridge message or by the upload
            // button.
            TestSupport.latestDialog().findViewById(R.id.btnGallery).performClick();
            ShadowLooper.idleMainLooper();
            // The selector activity was started; its UI is not driven, only its callback.
            assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            ArrayList<LocalMedia> picked = new ArrayList<>();
            for (byte[] bytes : images) {
                // Each byte array becomes a temp .jpg whose path is handed over as LocalMedia, in
                // the order given.
                File file = File.createTempFile("draft", ".jpg");
                Files.write(file.toPath(), bytes);
                picked.add(LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/jpeg"));
            }
            // Answers as the selector would; the listener exists only once the gallery click has
            // configured the selector.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static View askPage(FragmentActivity ask, int type) {
        for (Fragment f : ask.getSupportFragmentManager().getFragments()) {
            // getInt returns 0 for a missing key, so a fragment with arguments but no type also
            // matches type 0.
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) return f.getView();
        }
        throw new AssertionError("no AskFragment " + type);
    }

    /** Uploads a draft whose recognised fields the OCR stand-in reads from the upload, then lets the acceptor search run. */
    private void fillByOcr(View form) {
        // A due date six months out, compared below with the recognised expiry field.
        String due = LocalDate.now().plusMonths(6).toString();
        form.findViewById(R.id.btnUpload).performClick();
        // The "image" is JSON text whose fields the server returns as the recognised draft.
        pickImage(("{\"draftNo\":\"130358400001320240601000000001\",\"draftAmount\":\"100\",\"maturityDate\":\"" + due
                + "\",\"accepterName\":\"招商银行股份有限公司深圳分行营业部\"}").getBytes(StandardCharsets.UTF_8));
        EditText acceptor = form.findViewById(R.id.etAcceptor);
        TestSupport.waitUntil("ocr", () -> "招商银行股份有限公司深圳分行营业部".equals(acceptor.getText().toString()));
        assertEquals(due, ((TextView) form.findViewById(R.id.tvExpireDate)).getText().toString());
        // One second on the clock lets delayed work, such as the acceptor search, run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the matching acceptor comes back as a list under the field
        TestSupport.waitUntil("acceptor search", () -> shadowOf(app).getLatestPopupWindow() != null);
    }

    /**
     * Fails the test if no visible view shows the text, then clicks it and drains the main looper.
     */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view showing " + text, v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, returning the first TextView whose text equals exactly and whose own visibility
     * is VISIBLE; its ancestors' visibility is not checked, and null means no match.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.getVisibility() == View.VISIBLE) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
