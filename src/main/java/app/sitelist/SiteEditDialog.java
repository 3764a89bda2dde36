package app.sitelist;

import android.view.View;
import android.widget.EditText;

import app.viewbinding.ActivityMainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The edit dialog drawn inside activity_main: a dim background and a card with the name and url
 * inputs. Submit hands the inputs and the edited row's index to onSubmit; cancel and a tap on the
 * background close it.
 */
public final class SiteEditDialog {

    public final ActivityMainBinding binding;

    public final EditText nameInput;

    public final EditText urlInput;

    public int index;

    public Function3<? super String, ? super String, ? super Integer, Unit> onSubmit;

    public SiteEditDialog(ActivityMainBinding binding) {
        this.binding = binding;
        this.nameInput = binding.titleInputText;
        this.urlInput = binding.urlInputText;
        binding.submitBtn.setOnClickListener(new SubmitClickListener(this));
        DismissClickListener dismissListener = new DismissClickListener(this);
        binding.cancelBtn.setOnClickListener(dismissListener);
        binding.dialogBackground.setOnClickListener(dismissListener);
    }

    public void show(boolean animate) {
        binding.dialogRoot.setVisibility(View.VISIBLE);
        if (animate) {
            binding.dialogBackground.setAlpha(0.0f);
            binding.dialogBackground.animate().alpha(1.0f).start();
            binding.dialogContent.setScaleX(0.8f);
            binding.dialogContent.setScaleY(0.8f);
            binding.dialogContent.animate().scaleX(1.0f).scaleY(1.0f).start();
        }
    }

    public void dismiss() {
        binding.dialogRoot.setVisibility(View.GONE);
    }
}
