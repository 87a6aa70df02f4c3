/*
 * Handles clicks on InfoActivity buttons. Each of three mode buttons stores mode 1, 2 or 3 in the
 * activity's session holder and dismisses the owning dialog when one was given. The info button
 * instead opens a further dialog that holds a WebView, whose address is read from Firebase Remote
 * Config, plus a close button. Views with any other id are ignored.
 */
package dalvik.auth.internal;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import beltaVik.m365Info.InfoActivity;
import beltaVik.m365Info.R;
import beltaVik.m365Info.utils.SC;

public final class InfoDialogClickListener implements View.OnClickListener {
   public final InfoActivity activity;
   public final AlertDialogFactory ownerDialog;

   @Override
   public final void onClick(View v) {
      switch(v.getId()) {
      case R.id.mode1Button: {
         SC.notifyClick();
         this.activity.sessionHolder.setMode(1);

         // ownerDialog may be null; then only the mode changes and nothing is dismissed.
         if (this.ownerDialog != null) {
            this.ownerDialog.dismiss();
            return;
         }
         break;
      }
      case R.id.mode2Button: {
         SC.notifyClick();
         this.activity.sessionHolder.setMode(2);

         if (this.ownerDialog != null) {
            this.ownerDialog.dismiss();
            return;
         }
         break;
      }
      case R.id.mode3Button: {
         SC.notifyClick();
         this.activity.sessionHolder.setMode(3);

         if (this.ownerDialog != null) {
            this.ownerDialog.dismiss();
            return;
         }
         break;
      }
      case R.id.infoButton: {
         AlertDialogFactory.Builder builder = new AlertDialogFactory.Builder(this.activity);
         WebView webView = new WebView(this.activity);
         // The config key comes from StringDecoder at runtime and the page address from Remote
         // Config, so the shown page can change without an app update.
         webView.loadUrl(FirebaseRemoteConfig.getInstance().getString(StringDecoder.decode(-227042641594533L)));
         WebSettings settings = webView.getSettings();
         settings.setJavaScriptEnabled(true);
         settings.setLoadWithOverviewMode(true);
         settings.setUseWideViewPort(true);
         settings.setAllowFileAccess(false);
         settings.setAllowContentAccess(true);
         settings.setAllowFileAccessFromFileURLs(false);
         settings.setAllowUniversalAccessFromFileURLs(false);
         settings.setDomStorageEnabled(true);
         // Without a client, clicked links would be handed off to another app; UrlOverrideClient
         // reloads them inside this same WebView.
         webView.setWebViewClient(new UrlOverrideClient());
         builder.params.mView = webView;
         builder.params.mPositiveButtonText = StringDecoder.decode(-226965332183205L);
         // The shared DismissOnClick listener makes the positive button simply close this dialog.
         builder.params.mPositiveButtonListener = DismissOnClick.INSTANCE;
         this.activity.openDialogs.add(builder.show());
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
