/*
 * Checks support and billing around InfoActivity and MainViewModel against BillingClient's static
 * catalogue and purchase list, which tests fill and the After method empties. A fresh
 * BillingDataSource reads both at construction, so viewModel() builds a new one whenever a test
 * changes them. The tests cover the dialog shown when support can't start, which SKU a tier picks,
 * how prices reach LiveData and the support button, and how clearing disposes resources.
 */
package beltaVik.m365Info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import androidx.lifecycle.LiveData;
import beltaVik.m365Info.App.ProductLists.Product;
import beltaVik.m365Info.ui.viewmodel.MainViewModel;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dalvik.lib.BillingDataSource;
import dalvik.lib.BillingRepository;
import dalvik.lib.CloseableCoroutineScope;
import dalvik.lib.InfoRepository;
import io.reactivex.disposables.Disposable;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SupportTiersTest {

    /**
     * Catalogue and purchases are static, so without clearing, one test's SKUs would change the
     * next one's choices.
     */
    @After
    public void emptyStore() {
        BillingClient.catalogue.clear();
        BillingClient.purchases.clear();
    }

    /**
     * Reuses the known SKUs of the app's own data source, so both offer the same list.
     */
    static MainViewModel viewModel() {
        List<String> skus = App.instance.billingRepository.getBillingDataSource().getKnownSkus();
        return new MainViewModel(new InfoRepository(), new BillingRepository(new BillingDataSource(App.instance, skus)));
    }

    @Test
    public void supportControlOnAnUncheckedInstallShowsTheUnavailableDialogAndRecordsIt() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        activity.findViewById(R.id.supportButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.billing_unavailable_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.billing_unavailable_message), shadowOf(dialog).getMessage().toString());
        // Not cancelable means back or an outside tap can't close it; only the button does.
        assertFalse(shadowOf(dialog).isCancelable());
        List<Throwable> recorded = FirebaseCrashlytics.getInstance().exceptions;
        Throwable last = recorded.get(recorded.size() - 1);
        assertTrue(last instanceof SecurityException);
        // The message is the token for its id, so this compares tokens, not readable text.
        assertEquals("#-203226201003748", last.getMessage());
        assertTrue(App.instance.billingRepository.getBillingDataSource().getBillingClient().launchedSkus.isEmpty());

        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(2131820593), ok.getText().toString());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theRepositoryStartsThePurchaseOfTheTierAndTheStandInBuysNothing() {
        BillingClient.catalogue.put("product1_tier2_a", new SkuDetails("product1_tier2_a", "Tier 2", "Support", "2,99 €"));
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        BillingRepository repository = App.instance.billingRepository;
        // Tier 2 of PRODUCT_1 launches product1_tier2_a; tier 9 is past the list and launches
        // nothing, so exactly one SKU is recorded.
        repository.launchBillingFlow(Product.PRODUCT_1, 2, activity);
        repository.launchBillingFlow(Product.PRODUCT_1, 9, activity);
        assertEquals(Arrays.asList("product1_tier2_a"), repository.getBillingDataSource().getBillingClient().launchedSkus);
        // Launching records the SKU but yields no purchase, so both owned lists stay empty.
        assertTrue(activity.viewModel.getPurchases().isEmpty());
        assertTrue(activity.viewModel.getOwnedSkus().getValue().isEmpty());
    }

    @Test
    public void pickAvailableSkuSkipsHeldSkusAndFallsBackToTheDefault() {
        // With nothing held, tier 3 of PRODUCT_2 gives its first SKU. With a and c held in one
        // purchase, b is next. With all three of PRODUCT_0's tier 2 held, or tier 0 of PRODUCT_4,
        // the default token comes back.
        assertEquals("product2_tier3_a", viewModel().pickAvailableSku(3, Product.PRODUCT_2));
        BillingClient.purchases.add(new Purchase(Arrays.asList("product3_tier1_a", "product3_tier1_c")));
        assertEquals("product3_tier1_b", viewModel().pickAvailableSku(1, Product.PRODUCT_3));
        BillingClient.purchases.add(new Purchase(Arrays.asList("product0_tier2_a")));
        BillingClient.purchases.add(new Purchase(Arrays.asList("product0_tier2_b")));
        BillingClient.purchases.add(new Purchase(Arrays.asList("product0_tier2_c")));
        assertEquals("#-203492488976100", viewModel().pickAvailableSku(2, Product.PRODUCT_0));
        assertEquals("#-203492488976100", viewModel().pickAvailableSku(0, Product.PRODUCT_4));
    }

    @Test
    public void priceLiveDataCarriesTheCataloguePriceAndTheSupportControlShowsIt() {
        BillingClient.catalogue.put("product0_tier1_a", new SkuDetails("product0_tier1_a", "Tier 1", "Support", "1,99 €"));
        MainViewModel viewModel = viewModel();
        LiveData<String> known = viewModel.createProductPrice("product0_tier1_a").getPrice();
        // A SKU outside the catalogue has no details flow, so its LiveData never gets a value and
        // stays null.
        LiveData<String> unknown = viewModel.createProductPrice("not_on_sale").getPrice();
        // Observing makes each LiveData active, which starts collection; idling the looper lets
        // the price arrive.
        known.observeForever(price -> { });
        unknown.observeForever(price -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1,99 €", known.getValue());
        assertNull(unknown.getValue());

        // The app's repository is swapped before the activity is built, so the support button
        // shows this catalogue's price.
        App.instance.billingRepository = viewModel.getBillingRepository();
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1,99 €", ((Button) activity.findViewById(R.id.supportButton)).getText().toString());
    }

    /**
     * Counts dispose calls and reports disposed after the first, so a second disposal would show
     * up as 2.
     */
    static final class CountingDisposable implements Disposable {
        int disposals;

        @Override
        public void dispose() {
            disposals++;
        }

        @Override
        public boolean isDisposed() {
            return disposals > 0;
        }
    }

    @Test
    public void clearingDisposesEachResourceOnceAndKeepsTheGroupUsable() {
        MainViewModel viewModel = viewModel();
        // The view model keeps its coroutine scope as a tag under the androidx key.
        assertTrue(viewModel.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") instanceof CloseableCoroutineScope);
        CountingDisposable first = new CountingDisposable();
        CountingDisposable second = new CountingDisposable();
        viewModel.getDisposables().add(first);
        viewModel.getDisposables().add(second);
        // Clearing twice must still dispose each resource once; a resource added afterwards is
        // disposed by the next clear, while earlier ones aren't touched again.
        viewModel.onCleared();
        viewModel.onCleared();
        assertEquals(1, first.disposals);
        assertEquals(1, second.disposals);
        CountingDisposable later = new CountingDisposable();
        viewModel.getDisposables().add(later);
        viewModel.onCleared();
        assertEquals(1, later.disposals);
        assertEquals(1, first.disposals);
    }
}
