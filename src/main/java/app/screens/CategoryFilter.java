/*
 * Builds the full item list with AppUtils.buildItemList and returns only the items in the five
 * named categories. invoke makes a fresh instance through create for every call and runs
 * invokeSuspend straight away, so no state carries over between calls. The object passed to create
 * is not used.
 */
package app.screens;

import java.util.ArrayList;

import model.StickerItem;
import app.util2.AppUtils;
import kotlin.collections.CollectionsKt;
import coroutines.internal.LambdaImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilter extends LambdaImpl implements Function2 {

    public CategoryFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CategoryFilter(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryFilter) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, before any list is built.
        ResultKt.throwOnFailure(obj);
        ArrayList allItems = AppUtils.buildItemList();
        ArrayList selected = new ArrayList<>();
        // Keep only items whose category is one of the listed ones
        for (Object element : allItems) {
            StickerItem item = (StickerItem) element;
            // For example, an item with category "Neon" falls through to the add. An item with
            // "Sports" or a null category reaches continue and is dropped.
            if (!Intrinsics.areEqual(item.category, "Black")) {
                String category = item.category;
                if (!Intrinsics.areEqual(category, "Horror") && !Intrinsics.areEqual(category, "Cute") && !Intrinsics.areEqual(category, "Evil") && !Intrinsics.areEqual(category, "Neon")) {
                    continue;
                }
            }
            selected.add(element);
        }
        return CollectionsKt.toList(selected);

    }
}
