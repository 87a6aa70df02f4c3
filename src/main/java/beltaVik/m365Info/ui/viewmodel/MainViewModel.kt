/*
 * Connects the purchase screen to billing. It exposes billing state as LiveData and StateFlow,
 * picks the SKU to offer for a product and tier, and starts the billing flow. pickAvailableSku
 * reads the current purchases through getPurchases and drops any SKU already bought. ProductPrice
 * turns one SKU's detail flows into an observable price. onCleared releases whatever disposables
 * holds when the ViewModel is torn down.
 */
package beltaVik.m365Info.ui.viewmodel

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dalvik.lib.BaseViewModel
import dalvik.lib.BillingRepository
import dalvik.lib.CloseableCoroutineScope
import dalvik.lib.DisposableGroup
import dalvik.lib.EncodedStrings
import dalvik.lib.Event
import dalvik.lib.FirstDetailFallback
import dalvik.lib.FirstDetailFlow
import dalvik.lib.InfoRepository
import dalvik.lib.IntegrityCheck
import dalvik.lib.PriceDetailFallback
import dalvik.lib.PriceDetailFlow
import dalvik.lib.ProductItem
import dalvik.lib.ReadOnlyValueFlow
import dalvik.lib.SecondDetailFallback
import dalvik.lib.SecondDetailFlow
import dalvik.lib.asReadOnly
import dalvik.lib.toLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import beltaVik.m365Info.App
import beltaVik.m365Info.InfoActivity
import beltaVik.m365Info.R

class MainViewModel(
    val infoRepository: InfoRepository,
    val billingRepository: BillingRepository) : BaseViewModel() {

    /**
     * Holds resources that are released together in onCleared; after that call the group's
     * resources field is null.
     */
    val disposables = DisposableGroup()

    init {
        // Reuse the scope stored under the job key, creating it on first use
        var scope = getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as CoroutineScope?
        if (scope == null) {
            scope = setTagIfAbsent(
                "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                CloseableCoroutineScope(SupervisorJob(null).plus(Dispatchers.Main.immediate))
            ) as CoroutineScope
        }
        scope.launch {
        }
    }

    var purchaseItems: MutableLiveData<List<ProductItem>> = MutableLiveData(
        ArrayList()
    )

    var isLoading: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var selectedTier: MutableLiveData<Int> = MutableLiveData()

    /**
     * Read-only view of the billing data source's owned SKUs, so observers of this ViewModel
     * cannot emit into it.
     */
    val ownedSkus: StateFlow<List<String>> = billingRepository.billingDataSource.skusFlow.asReadOnly()

    fun launchBillingFlow(activity: InfoActivity, productId: App.ProductLists.Product, tier: Int) {
        EncodedStrings.decode(-203221906036452L)
        // On a reported violation the exception goes to Crashlytics and a non-cancelable dialog
        // replaces the billing flow; its only button dismisses it.
        if (IntegrityCheck.isViolated()) {
            FirebaseCrashlytics.getInstance().recordException(java.lang.SecurityException(EncodedStrings.decode(-203226201003748L)))
            val builder = AlertDialog.Builder(activity)
                    .setTitle(R.string.billing_unavailable_title)
                    .setMessage(R.string.billing_unavailable_message)
                    .setPositiveButton(
                            R.string.ok,
                            { dialog, _ -> dialog.dismiss() })
                    .setCancelable(false)

            builder.show()
        } else {
            // Posting to the main looper runs the billing launch on the main thread after the
            // current message finishes, even when called from the main thread.
            Handler(Looper.getMainLooper()).post {
                billingRepository.launchBillingFlow(productId, tier, activity)
            }
        }
    }

    /**
     * Returns a one-time snapshot, not a stream: the read-only wrapper is unwrapped to its source
     * flow, and that flow's current value is cast to a purchase list.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPurchases(): List<Purchase> =
        (billingRepository.billingDataSource.purchasesFlow.asReadOnly() as ReadOnlyValueFlow<*>).source.value as List<Purchase>

    fun pickAvailableSku(tier: Int, productId: App.ProductLists.Product): String {
        var list = ArrayList<String>()
        // Ordinals 1 to 4 select that product's three tier lists, and any other ordinal uses
        // product0's lists; for example, ordinal 2 with tier 3 gives App.product2Tier3Skus.
        val skusByTier = when (productId.ordinal) {
            1 -> mapOf(
                    Pair(1, App.product1Tier1Skus),
                    Pair(2, App.product1Tier2Skus),
                    Pair(3, App.product1Tier3Skus))
            2 -> mapOf(
                    Pair(1, App.product2Tier1Skus),
                    Pair(2, App.product2Tier2Skus),
                    Pair(3, App.product2Tier3Skus))
            3 -> mapOf(
                    Pair(1, App.product3Tier1Skus),
                    Pair(2, App.product3Tier2Skus),
                    Pair(3, App.product3Tier3Skus))
            4 -> mapOf(
                    Pair(1, App.product4Tier1Skus),
                    Pair(2, App.product4Tier2Skus),
                    Pair(3, App.product4Tier3Skus))
            else -> mapOf(
                    Pair(1, App.product0Tier1Skus),
                    Pair(2, App.product0Tier2Skus),
                    Pair(3, App.product0Tier3Skus))
        }

        // A tier outside 1 to 4 leaves list as the empty ArrayList created above, so the fallback
        // on the return line is used.
        when (tier) {
            1 -> list = skusByTier[1]!!
            2 -> list = skusByTier[2]!!
            3 -> list = skusByTier[3]!!
            4 -> list = skusByTier[4]!!
        }

        val purchases = getPurchases()
        // Each purchase removes its first SKU from the candidate list; for example, with
        // candidates [a, b] and a purchase whose first SKU is a, the result is b.
        for (purchase in purchases) {
            val skus = purchase.skus
            list.remove(skus.first())
        }
        // When no candidate is left, a decoded fallback string is returned in place of a SKU.
        return list.firstOrNull() ?: EncodedStrings.decode(-203492488976100L)
    }

    fun createProductPrice(sku: String): ProductPrice =
        ProductPrice(sku, billingRepository)

    public override fun onCleared() {
        // Dispose everything added so far while keeping the group usable
        val group = disposables
        // The unlocked check exits early without taking the lock. The check is repeated inside
        // synchronized, and resources is set to null while the lock is held, so only one caller
        // gets the resources. disposeAll then runs outside the lock.
        if (!group.disposed) {
            val resources = synchronized(group) {
                if (group.disposed) {
                    return
                }
                val current = group.resources
                group.resources = null
                current
            }
            group.disposeAll(resources)
        }
    }

    class ProductPrice(
        val sku: String,
        billingRepository: BillingRepository
    ) {
        val price: LiveData<String>

        init {
            // When skuDetailsFlows has no entry for this sku, a fallback flow seeded with null is
            // used, so price is still a LiveData.
            val firstFlow: Flow<String> = billingRepository.billingDataSource.skuDetailsFlows[sku]
                ?.let { FirstDetailFlow(it) } ?: flow(FirstDetailFallback(null))
            firstFlow.toLiveData()
            val secondFlow: Flow<String> = billingRepository.billingDataSource.skuDetailsFlows[sku]
                ?.let { SecondDetailFlow(it) } ?: flow(SecondDetailFallback(null))
            secondFlow.toLiveData()
            val priceFlow: Flow<String> = billingRepository.billingDataSource.skuDetailsFlows[sku]
                ?.let { PriceDetailFlow(it) } ?: flow(PriceDetailFallback(null))
            price = priceFlow.toLiveData()
        }
    }
}
