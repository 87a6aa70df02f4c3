package dalvik.auth.internal;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertController;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import beltaVik.m365Info.InfoActivity;
import beltaVik.m365Info.R;
import beltaVik.m365Info.utils.SC;

/**
 * Three view ids each set a session mode and close the owner dialog. A fourth id opens a web page
 * in a new dialog.
 */
public final class InfoDialogClickListener implements View.OnClickListener {
   public final InfoActivity activity;
   public final AlertDialogFactory ownerDialog;

   @Override
   public final void onClick(View v) {
      switch(v.getId()) {
      // Sets mode 1. The other two buttons set modes 2 and 3.
      case R.id.mode1Button: {
         SC.notifyClick();
         SessionHolder sessionHolder = this.activity.sessionHolder;
         sessionHolder.setMode(1);

         // ownerDialog may be null. The mode is still set, but nothing is dismissed.
         Dialog dialog = this.ownerDialog;
         if (dialog != null) {
            dialog.dismiss();
            return;
         }
         break;
      }
      case R.id.mode2Button: {
         SC.notifyClick();
         SessionHolder sessionHolder = this.activity.sessionHolder;
         sessionHolder.setMode(2);

         Dialog dialog = this.ownerDialog;
         if (dialog != null) {
            dialog.dismiss();
            return;
         }
         break;
      }
      case R.id.mode3Button: {
         SC.notifyClick();
         SessionHolder sessionHolder = this.activity.sessionHolder;
         sessionHolder.setMode(3);

         Dialog dialog = this.ownerDialog;
         if (dialog != null) {
            dialog.dismiss();
            return;
         }
         break;
      }
      // The page address comes from Firebase Remote Config, so it can change without an app
      // update.
      case R.id.infoButton: {
         InfoActivity infoActivity = this.activity;
         AlertDialogFactory.Builder builder = new AlertDialogFactory.Builder(infoActivity);
         WebView webView = new WebView(infoActivity);
         webView.loadUrl(FirebaseRemoteConfig.getInstance().getString(StringDecoder.decode(-227042641594533L)));
         WebSettings settings = webView.getSettings();
         settings.setJavaScriptEnabled(true);
         settings.setLoadWithOverviewMode(true);
         settings.setUseWideViewPort(true);
         // File access stays off, including from file URLs. JavaScript and DOM storage stay on for
         // the remote page.
         settings.setAllowFileAccess(false);
         settings.setAllowContentAccess(true);
         settings.setAllowFileAccessFromFileURLs(false);
         settings.setAllowUniversalAccessFromFileURLs(false);
         settings.setDomStorageEnabled(true);
         // Links open inside this WebView rather than in another app.
         webView.setWebViewClient(new UrlOverrideClient());
         builder.params.mView = webView;
         String buttonText = StringDecoder.decode(-226965332183205L);
         DismissOnClick listener = DismissOnClick.INSTANCE;
         AlertController.AlertParams params = builder.params;
         params.mPositiveButtonText = buttonText;
         params.mPositiveButtonListener = listener;
         infoActivity.openDialogs.add(builder.show());
         break;
      }
      default:
         break;
      }

   }

   public InfoDialogClickListener(InfoActivity activity, AlertDialogFactory ownerDialog) {
      super();
      this.activity = activity;
      this.ownerDialog = ownerDialog;
   }

}
