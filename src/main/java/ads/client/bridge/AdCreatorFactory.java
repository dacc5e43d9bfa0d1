/*
 * Turns a raw IBinder into the creator object selected by the factory's creatorId, and separately
 * assembles the AdRequestParcel sent to the ad service from an AdRequestInfo. wrapBinder prefers
 * the in-process object returned by queryLocalInterface and otherwise wraps the binder in a proxy
 * for the matching interface descriptor. buildAdRequest merges per-request values with the
 * process-wide RequestConfig held by MobileAdsSettingManager. It also decides whether this device
 * counts as a test device, and reports the class that called loadAd only when that class lies
 * outside the app's own package prefix.
 */
package ads.client.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import com.google.ads.mediation.admob.AdMobAdapter;

import adsclient.MobileAdsSettingManager;
import config.RequestConfig;
import enums.EnumOrdinals;
import remote.AdOverlayCreator;
import remote.AdOverlayCreatorProxy;
import remote.AdOverlayCreatorStub;
import remote.NativeAdViewDelegateCreator;
import remote.NativeAdViewDelegateCreatorProxy;
import remote.NativeAdViewDelegateCreatorStub;
import remote.OfflineUtilsCreator;
import remote.OfflineUtilsCreatorProxy;
import remote.OfflineUtilsCreatorStub;
import util.BinderCreator;
import util.ClientUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * One instance serves one creator kind: the shared wrapBinder logic dispatches on creatorId, so a
 * factory built with 4 yields loader-builder creators and one built with 6 yields native-ad-view
 * delegate creators.
 */
public final class AdCreatorFactory implements BinderCreator
{
    /**
     * Shared factory for id 0, which produces ad-manager creators.
     */
    public static final AdCreatorFactory INSTANCE = new AdCreatorFactory(0);

    /**
     * Returns null for a null binder. If the binder lives in this process, queryLocalInterface
     * hands back the object itself and it is returned unwrapped. For a remote binder a new proxy
     * carrying the descriptor is built, so calls go through binder transactions.
     */
    @Override
    public final Object wrapBinder(IBinder binder)
    {
        switch (creatorId)
        {
            case 0:
            // Any id other than 1 through 6 also lands here, so an unknown creatorId yields an
            // ad-manager proxy rather than an error.
            default:
                {
                    Object creator = null;
                    if (binder != null)
                    {
                        android.os.IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                        if (localInterface instanceof AdManagerCreatorProxy)
                        {
                            creator = (AdManagerCreatorProxy)localInterface;
                        } else
                        {
                            creator = new AdManagerCreatorProxy(binder);
                        }
                    }
                    return creator;
                }

            case 4: // '\004'
                {
                    Object creator = null;
                    if (binder != null)
                    {
                        android.os.IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                        if (localInterface instanceof AdLoaderBuilderCreatorProxy)
                        {
                            creator = (AdLoaderBuilderCreatorProxy)localInterface;
                        } else
                        {
                            creator = new AdLoaderBuilderCreatorProxy(binder);
                        }
                    }
                    return creator;
                }

            case 1: // '\001'
                {
                    int stubId = AdOverlayCreatorStub.id;
                    Object creator = null;
                    if (binder != null)
                    {
                        android.os.IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
                        // This case, like cases 3 and 6, accepts any local object implementing the
                        // creator interface. Cases 0, 2, 4 and 5 accept only their own proxy class
                        // and otherwise build a new proxy around the binder.
                        if (localInterface instanceof AdOverlayCreator)
                        {
                            creator = (AdOverlayCreator)localInterface;
                        } else
                        {
                            creator = new AdOverlayCreatorProxy(binder);
                        }
                    }
                    return creator;
                }

            case 2: // '\002'
                {
                    Object creator = null;
                    if (binder != null)
                    {
                        android.os.IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                        if (localInterface instanceof OutOfContextTesterCreatorProxy)
                        {
                            creator = (OutOfContextTesterCreatorProxy)localInterface;
                        } else
                        {
                            creator = new OutOfContextTesterCreatorProxy(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 0);
                        }
                    }
                    return creator;
                }

            case 3: // '\003'
                {
                    int stubId = OfflineUtilsCreatorStub.id;
                    Object creator = null;
                    if (binder != null)
                    {
                        android.os.IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                        if (localInterface instanceof OfflineUtilsCreator)
                        {
                            creator = (OfflineUtilsCreator)localInterface;
                        } else
                        {
                            creator = new OfflineUtilsCreatorProxy(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 0);
                        }
                    }
                    return creator;
                }

            case 5: // '\005'
                {
                    Object creator = null;
                    if (binder != null)
                    {
                        android.os.IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                        if (localInterface instanceof MobileAdsSettingManagerCreatorProxy)
                        {
                            creator = (MobileAdsSettingManagerCreatorProxy)localInterface;
                        } else
                        {
                            creator = new MobileAdsSettingManagerCreatorProxy(binder);
                        }
                    }
                    return creator;
                }

            case 6: // '\006'
                {
                    int stubId = NativeAdViewDelegateCreatorStub.id;
                    Object creator = null;
                    if (binder != null)
                    {
                        android.os.IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
                        if (localInterface instanceof NativeAdViewDelegateCreator)
                        {
                            creator = (NativeAdViewDelegateCreator)localInterface;
                        } else
                        {
                            creator = new NativeAdViewDelegateCreatorProxy(binder);
                        }
                    }
                    return creator;
                }
        }
    }

    /**
     * Builds the request parcel in one pass from keywords, test-device status, AdMob adapter
     * extras, caller class, rating, URLs, exclusions and the config-derived privacy value. Most
     * remaining slots get fixed values such as -1L, -1, false or null. The global configuration is
     * dereferenced unconditionally further down, so it must be non-null before this is called.
     */
    public static AdRequestParcel buildAdRequest(Context context, AdRequestInfo requestInfo) {
        // Fails fast with NullPointerException on a null requestInfo.
        requestInfo.getClass();
        Set keywords = requestInfo.keywords;
        // An empty keyword set becomes null rather than an empty list. Otherwise the parcel gets
        // an unmodifiable copy, so later edits to the set do not reach it.
        List list = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList(keywords)) : null;
        RequestConfig requestConfig = MobileAdsSettingManager.getInstance().configuration;
        boolean listedInRequest;
        boolean isTestDevice;
            ClientUtils servicesUtils = ClientRegistry.instance.clientUtils;
            String deviceId = ClientUtils.getDeviceId(context);
            // A device listed in the request's own test devices counts as a test device without
            // consulting the global config. Otherwise the id is looked up in a copy of
            // RequestConfig.testDeviceIds, so an id present only there still gives true.
            listedInRequest = requestInfo.testDevices.contains(deviceId);
            if (!listedInRequest) {
                requestConfig.getClass();
                isTestDevice = new ArrayList(requestConfig.testDeviceIds).contains(deviceId);
            } else {
                isTestDevice = true;
            }
        String s = AdMobAdapter.class.getName();
        // Only the extras stored under the AdMobAdapter class name go into this slot;
        // Bundle.getBundle yields null when that key is absent.
        Bundle bundle = requestInfo.networkExtras.getBundle(s);

            Context applicationContext = context.getApplicationContext();
            String callingClass;

             if (applicationContext != null) {
                String packageName = applicationContext.getPackageName();
                StackTraceElement astacktraceelement[];
                int i;
                boolean flag;
                astacktraceelement = Thread.currentThread().getStackTrace();
                i = 0;
                // Find the class that called loadAd on one of the ad entry classes.
                do {
                    // Frame i+1 is the caller of frame i, so the scan stops one frame before the
                    // end. If no loadAd frame on one of the six listed classes is found, no caller
                    // is reported.
                    if (i + 1 >= astacktraceelement.length) {
                        callingClass = null;
                        break;
                    }
                    StackTraceElement stacktraceelement = astacktraceelement[i];
                    String className = stacktraceelement.getClassName();
                    // Method and class names are both compared case-insensitively.
                    if (!"loadAd".equalsIgnoreCase(stacktraceelement.getMethodName())) {
                        flag = false;
                    } else if (ClientUtils.firstLoadAdClass.equalsIgnoreCase(className) || ClientUtils.secondLoadAdClass.equalsIgnoreCase(className) || ClientUtils.thirdLoadAdClass.equalsIgnoreCase(className) || ClientUtils.fourthLoadAdClass.equalsIgnoreCase(className) || ClientUtils.fifthLoadAdClass.equalsIgnoreCase(className) || ClientUtils.sixthLoadAdClass.equalsIgnoreCase(className)) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    if (flag) {
                        callingClass = astacktraceelement[i + 1].getClassName();
                        break;
                    }
                    i++;
                } while (true);
            if (packageName != null)
                {
                    // Keep at most the first three segments of the package name.
                    StringTokenizer stringtokenizer = new StringTokenizer(packageName, ".");
                    StringBuilder stringbuilder = new StringBuilder();
                    if (stringtokenizer.hasMoreElements())
                    {
                        stringbuilder.append(stringtokenizer.nextToken());
                        // index counts the two extra tokens allowed after the first, so
                        // "com.example.app.debug" becomes "com.example.app" and "app" stays "app".
                        for (int index = 2; index > 0 && stringtokenizer.hasMoreElements(); index--)
                        {
                            stringbuilder.append(".").append(stringtokenizer.nextToken());
                        }

                        packageName = stringbuilder.toString();
                    }
                    // A caller from the app's own package is not reported.
                    if (callingClass == null || callingClass.contains(packageName))
                    {
                        callingClass = null;
                    }
                } else {
                    callingClass = null;
                }
            } else {
                callingClass = null;
            }
                RequestConfig currentConfig = MobileAdsSettingManager.getInstance().configuration;
                currentConfig.getClass();
                // Ratings below -1 are raised to -1: for example -5 becomes -1 while 2 stays 2.
                int maxAdContentRating = Math.max(requestInfo.maxAdContentRating, -1);
                String contentRating = Collections.max(Arrays.asList(new String[] {
                    null, ""
                }), new StringComparator());
                // Content URLs are copied into a mutable list, whereas category exclusions are
                // frozen as an unmodifiable wrapper over a copy.
                ArrayList arraylist = new ArrayList(requestInfo.contentUrls);
                List exclusions = Collections.unmodifiableList(new ArrayList(requestInfo.categoryExclusions));
                // The privacy setting is sent as the ordinal returned by EnumOrdinals, not as the
                // enum value itself.
                int privacyOrdinal = EnumOrdinals.ordinal(currentConfig.privacySetting);
                long timestamp = requestInfo.timestamp;
                int timeout = requestInfo.httpTimeoutMillis;
                Bundle networkExtras = requestInfo.networkExtras;
                Bundle customTargeting = requestInfo.customTargeting;
                boolean designedForFamilies = requestInfo.designedForFamilies;
                // Arguments must match the AdRequestParcel constructor slot for slot. The leading
                // 8 and the scattered -1, false and null entries are fixed here, not taken from
                // requestInfo.
                return new AdRequestParcel(
            8,
            -1L,
            bundle,
            -1,
            list,
            isTestDevice,
            maxAdContentRating,
            false,
            null,
            null,
            null,
            null,
            networkExtras,
            customTargeting,
            exclusions,
            null,
            callingClass,
            designedForFamilies,
            null,
            -1,
            contentRating,
            arraylist,
            timeout,
            null,
            privacyOrdinal,
            timestamp
        );
    }

    /**
     * Selects which creator wrapBinder produces; it is fixed at construction.
     */
    public final int creatorId;
    public AdCreatorFactory(int creatorId) {
        this.creatorId = creatorId;
    }
}
