/*
 * Kotlin helpers that the app's view model and billing screens build on. BillingDataSource queries
 * its BillingClient once at construction. That fills one details flow per known SKU, plus the
 * purchase and owned-SKU flows. BillingRepository reads the owned SKUs to choose what to buy and
 * hands that SKU back to the data source to launch. The detail helpers turn a SKU's details into
 * title, description or price strings, and toLiveData shows any such flow to views only while they
 * observe it.
 */
package dalvik.lib

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import beltaVik.m365Info.App
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import dalvik.auth.internal.StringDecoder
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Hidden strings under another name: see StringDecoder. */
object EncodedStrings {
    fun decode(id: Long): String = StringDecoder.decode(id)
}

/**
 * The integrity check of the installed app: it holds only when the app was installed by the
 * Play Store.
 */
object IntegrityCheck {
    /**
     * Reports a violation whenever the installer recorded for this package is anything but
     * "com.android.vending", including a null result when none was recorded; the suppression
     * covers the deprecated getInstallerPackageName.
     */
    @Suppress("DEPRECATION")
    fun isViolated(): Boolean =
        App.appContext.packageManager.getInstallerPackageName(App.appContext.packageName) != "com.android.vending"
}

/** A view model: keeps tagged objects, such as its coroutine scope, until it is cleared. */
open class BaseViewModel {
    private val tags = HashMap<String, Any>()

    fun getTag(key: String): Any? = synchronized(tags) { tags[key] }

    /**
     * The first value stored under a key wins: later calls get it back and their own argument is
     * dropped.
     */
    fun <T : Any> setTagIfAbsent(key: String, value: T): T = synchronized(tags) {
        @Suppress("UNCHECKED_CAST")
        tags.getOrPut(key) { value } as T
    }

    protected open fun onCleared() {
    }
}

class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, Closeable {
    override fun close() = coroutineContext.cancel()
}

/** A one-time value for observers. */
class Event<out T>(val content: T)

/** A support product offered to the user. */
class ProductItem(val sku: String)

/** A read-only view of a value flow that still gives its source. */
class ReadOnlyValueFlow<T>(val source: MutableStateFlow<T>) : StateFlow<T> by source

fun <T> MutableStateFlow<T>.asReadOnly(): StateFlow<T> = ReadOnlyValueFlow(this)

/**
 * Null details are skipped, so nothing is emitted until details arrive; null then details titled
 * "Tier 2" yields only "Tier 2".
 */
fun FirstDetailFlow(details: Flow<SkuDetails?>): Flow<String> = details.mapNotNull { it?.title }

fun SecondDetailFlow(details: Flow<SkuDetails?>): Flow<String> = details.mapNotNull { it?.description }

fun PriceDetailFlow(details: Flow<SkuDetails?>): Flow<String> = details.mapNotNull { it?.price }

/** What an SKU without details shows: nothing. */
fun DetailFallback(@Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?): suspend FlowCollector<String>.() -> Unit = {}

fun FirstDetailFallback(continuation: Continuation<Unit>?) = DetailFallback(continuation)

fun SecondDetailFallback(continuation: Continuation<Unit>?) = DetailFallback(continuation)

fun PriceDetailFallback(continuation: Continuation<Unit>?) = DetailFallback(continuation)

/** LiveData that carries the flow's values on the main thread while it is observed. */
fun <T> Flow<T>.toLiveData(): LiveData<T> = object : LiveData<T>() {
    var job: Job? = null

    // Dispatchers.Main.immediate keeps every value assignment on the main thread, where LiveData's
    // setter must run.
    override fun onActive() {
        job = CoroutineScope(Dispatchers.Main.immediate).launch {
            collect { value = it }
        }
    }

    // Collection stops while unobserved; the next onActive collects again from the start, and a
    // StateFlow hands over its current value first.
    override fun onInactive() {
        job?.cancel()
    }
}

/** Disposables kept together until they are all disposed at once. */
class DisposableGroup {
    @Volatile
    var disposed = false
    var resources: MutableSet<Disposable>? = HashSet()

    /**
     * Locks on the group so concurrent adds keep every entry; returns false when that disposable
     * is already present.
     */
    fun add(disposable: Disposable) = synchronized(this) {
        (resources ?: HashSet<Disposable>().also { resources = it }).add(disposable)
    }

    /**
     * Disposes the members of the set passed in, not necessarily the group's own; null disposes
     * nothing and neither field changes.
     */
    fun disposeAll(resources: Set<Disposable>?) {
        resources?.forEach { it.dispose() }
    }
}

/** What the app keeps of the scooter info; nothing yet. */
class InfoRepository

/** The billing service: the SKUs on sale, their details, and the user's purchases. */
class BillingDataSource(context: Context, val knownSkus: List<String>) : PurchasesUpdatedListener {
    val billingClient = BillingClient(context, this)
    val skusFlow = MutableStateFlow<List<String>>(emptyList())
    val purchasesFlow = MutableStateFlow<List<Purchase>>(emptyList())
    val skuDetailsFlows: Map<String, MutableStateFlow<SkuDetails?>> = knownSkus.associateWith { MutableStateFlow(null) }

    init {
        // Initializers run in declaration order before this block, so the detail flows exist;
        // details for a SKU outside knownSkus find no flow and are dropped.
        billingClient.querySkuDetails(knownSkus).forEach { skuDetailsFlows[it.sku]?.value = it }
        onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK), billingClient.queryPurchases())
    }

    /**
     * Only an OK result with a non-null list changes anything. Owned SKUs are every purchase's
     * SKUs flattened: purchases [a, c] and [d] give [a, c, d].
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchasesFlow.value = purchases
            skusFlow.value = purchases.flatMap { it.skus }
        }
    }

    fun launchBillingFlow(activity: Activity, sku: String) {
        billingClient.querySkuDetails(listOf(sku)).firstOrNull()?.let { billingClient.launchBillingFlow(activity, it) }
    }
}

class BillingRepository(val billingDataSource: BillingDataSource) {
    /** Buys the first SKU of the product's tier that the user doesn't own yet. */
    fun launchBillingFlow(product: App.ProductLists.Product, tier: Int, activity: Activity) {
        val tiers = App.tierLists()[product.ordinal]
        // Tiers count from 1 and getOrNull turns a bad tier into a silent return. Tier 2 reads
        // index 1, while tier 0 or tier 9 past the end launches nothing. The method also returns
        // when every SKU of the tier is owned.
        val sku = tiers.getOrNull(tier - 1)?.firstOrNull { it !in billingDataSource.skusFlow.value } ?: return
        billingDataSource.launchBillingFlow(activity, sku)
    }
}
