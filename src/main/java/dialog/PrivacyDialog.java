/*
 * Created through show(activity, adapter), the dialog builds everything in onCreate: a full-width
 * window, the consent text around the app's name, two link spans placed by searching that text for
 * the title constants, and two button listeners. AppHelper.registerEvents passes an adapter that
 * stores consent on agree before it forwards the call.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zy.kd.R;

import app.ads.EventAdapter;
import app.spans.LinkSpan;
import kotlin.Unit;

/**
 * The consent dialog: the consent text with links to the user agreement and the privacy policy,
 * and agree / disagree buttons. Each choice goes to the adapter; agree and disagree dismiss first.
 */
public class PrivacyDialog extends Dialog {
    /**
     * Each title must occur in the text built in onCreate, because its span starts at the first
     * indexOf match; a missing title would give -1, a range setSpan rejects.
     */
    public static final String AGREEMENT = "《用户协议》";
    public static final String POLICY = "《隐私政策》";

    /**
     * Supplies the app name string and the context for both link spans.
     */
    public Activity activity;
    public final EventAdapter adapter;

    public PrivacyDialog(Activity activity, EventAdapter adapter) {
        super(activity, R.style.pop_product_detail_pop);
        this.activity = activity;
        this.adapter = adapter;
    }

    public static void show(Activity activity, EventAdapter adapter) {
        new PrivacyDialog(activity, adapter).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // The window spans the full screen width and takes the height of its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Only a button closes it: the user has to choose.
        setCancelable(false);
        TextView tvContent = findViewById(R.id.tvContent);
        String text = "欢迎使用" + activity.getString(R.string.app_name) + "！在使用我们的服务前，请您仔细阅读并充分理解"
                + AGREEMENT + "和" + POLICY + "，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述条款。";
        SpannableString content = new SpannableString(text);
        // The span covers exactly the title's characters, brackets included, and
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link. The handler
        // returns Unit.INSTANCE because it is a Kotlin function returning Unit.
        content.setSpan(new LinkSpan(activity, R.color.color_3d78fe, null, v -> {
            adapter.onAgreementClick();
            return Unit.INSTANCE;
        }), text.indexOf(AGREEMENT), text.indexOf(AGREEMENT) + AGREEMENT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same is done for the privacy policy title, which is reported through onPolicyClick.
        content.setSpan(new LinkSpan(activity, R.color.color_3d78fe, null, v -> {
            adapter.onPolicyClick();
            return Unit.INSTANCE;
        }), text.indexOf(POLICY), text.indexOf(POLICY) + POLICY.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(content);
        // Without LinkMovementMethod the TextView does not pass taps to its clickable spans, so
        // neither link would respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tvAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the adapter's handler runs with the dialog already
                // closed.
                dismiss();
                adapter.onAgree();
            }
        });
        findViewById(R.id.tvDisagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagree stores nothing in this class; what follows is left to the adapter.
                dismiss();
                adapter.onDisagree();
            }
        });
    }
}
