/*
 * Builds the app-wide state at process start and exposes it through static fields. The five
 * products' SKU lists are fixed when the class loads. onCreate flattens them through tierLists
 * into one list for the BillingDataSource, then creates the two repositories that screens reach
 * through App.instance. Other code also reads App.appContext for preferences and App.instance for
 * scooterType, so both are valid only after onCreate has run.
 */
package beltaVik.m365Info;

import android.app.Application;
import android.content.Context;

import dalvik.lib.BillingDataSource;
import dalvik.lib.BillingRepository;
import dalvik.lib.InfoRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class App extends Application {
    /**
     * Set in onCreate and null before it, so static readers such as Settings and PositionTask
     * depend on the Application having been created.
     */
    public static App instance;
    public static Context appContext;

    /**
     * The support products; each sells three tiers, each tier under several SKUs.
     */
    public static final class ProductLists {
        public enum Product {
            PRODUCT_0, PRODUCT_1, PRODUCT_2, PRODUCT_3, PRODUCT_4
        }
    }

    /**
     * Each tier list holds three SKUs; the fifteen lists together give the 45 SKUs passed to
     * billing.
     */
    public static final ArrayList<String> product0Tier1Skus = skus("product0_tier1_a", "product0_tier1_b", "product0_tier1_c");
    public static final ArrayList<String> product0Tier2Skus = skus("product0_tier2_a", "product0_tier2_b", "product0_tier2_c");
    public static final ArrayList<String> product0Tier3Skus = skus("product0_tier3_a", "product0_tier3_b", "product0_tier3_c");
    public static final ArrayList<String> product1Tier1Skus = skus("product1_tier1_a", "product1_tier1_b", "product1_tier1_c");
    public static final ArrayList<String> product1Tier2Skus = skus("product1_tier2_a", "product1_tier2_b", "product1_tier2_c");
    public static final ArrayList<String> product1Tier3Skus = skus("product1_tier3_a", "product1_tier3_b", "product1_tier3_c");
    public static final ArrayList<String> product2Tier1Skus = skus("product2_tier1_a", "product2_tier1_b", "product2_tier1_c");
    public static final ArrayList<String> product2Tier2Skus = skus("product2_tier2_a", "product2_tier2_b", "product2_tier2_c");
    public static final ArrayList<String> product2Tier3Skus = skus("product2_tier3_a", "product2_tier3_b", "product2_tier3_c");
    public static final ArrayList<String> product3Tier1Skus = skus("product3_tier1_a", "product3_tier1_b", "product3_tier1_c");
    public static final ArrayList<String> product3Tier2Skus = skus("product3_tier2_a", "product3_tier2_b", "product3_tier2_c");
    public static final ArrayList<String> product3Tier3Skus = skus("product3_tier3_a", "product3_tier3_b", "product3_tier3_c");
    public static final ArrayList<String> product4Tier1Skus = skus("product4_tier1_a", "product4_tier1_b", "product4_tier1_c");
    public static final ArrayList<String> product4Tier2Skus = skus("product4_tier2_a", "product4_tier2_b", "product4_tier2_c");
    public static final ArrayList<String> product4Tier3Skus = skus("product4_tier3_a", "product4_tier3_b", "product4_tier3_c");

    public InfoRepository infoRepository;
    public BillingRepository billingRepository;

    /**
     * The tier lists of each product, in the order of Product.
     */
    public static List<List<ArrayList<String>>> tierLists() {
        // Builds new outer lists on every call but shares the same SKU lists, so changing an inner
        // list changes the static field; the outer lists are fixed-size.
        return Arrays.asList(Arrays.asList(product0Tier1Skus, product0Tier2Skus, product0Tier3Skus),
                Arrays.asList(product1Tier1Skus, product1Tier2Skus, product1Tier3Skus),
                Arrays.asList(product2Tier1Skus, product2Tier2Skus, product2Tier3Skus),
                Arrays.asList(product3Tier1Skus, product3Tier2Skus, product3Tier3Skus),
                Arrays.asList(product4Tier1Skus, product4Tier2Skus, product4Tier3Skus));
    }

    /**
     * Copies the varargs into a growable ArrayList, unlike the fixed-size view that Arrays.asList
     * returns.
     */
    static ArrayList<String> skus(String... skus) {
        return new ArrayList<>(Arrays.asList(skus));
    }

    /**
     * The type of the connected scooter, from what it advertised.
     */
    public int scooterType;

    /**
     * getInstance and getProvider return the same field.
     */
    public static App getInstance() {
        return instance;
    }

    public static App getProvider() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so any later step that reads these statics finds them set.
        instance = this;
        appContext = getApplicationContext();
        // Walks products, then tiers, in Product order, so allSkus begins with product0 tier1's
        // three SKUs and ends with product4 tier3's.
        ArrayList<String> allSkus = new ArrayList<>();
        for (List<ArrayList<String>> product : tierLists()) {
            for (ArrayList<String> tier : product) {
                allSkus.addAll(tier);
            }
        }
        infoRepository = new InfoRepository();
        // The billing source is built with this Application as its context and the whole 45-SKU
        // list at once.
        billingRepository = new BillingRepository(new BillingDataSource(this, allSkus));
    }
}
