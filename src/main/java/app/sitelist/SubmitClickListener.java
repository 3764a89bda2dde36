/*
 * On click, reads the dialog's name and URL inputs, treating missing text as empty strings, passes
 * both with the dialog's index to onSubmit, and then dismisses the dialog.
 */
package app.sitelist;

import android.text.Editable;
import android.view.View;

public final class SubmitClickListener
    implements View.OnClickListener {
    public SubmitClickListener(SiteEditDialog owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View view) {
        Editable nameText = this.owner.nameInput.getText();
        String url = "";
        String name;
        if (nameText == null || (name = nameText.toString()) == null) {
            name = "";
        }

        Editable urlText = this.owner.urlInput.getText();
        if (urlText != null) {
            String urlString = urlText.toString();
            if (urlString != null) {
                url = urlString;
            }
        }

        // onSubmit runs before dismiss, so it sees the dialog still open.
        this.owner.onSubmit.invoke(name, url, this.owner.index);
        this.owner.dismiss();
    }

    public final SiteEditDialog owner;
}
