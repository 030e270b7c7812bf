/*
 * Builds the list of state choices shown for a company profile from a fixed JSON array embedded in
 * the code. loadStates parses that array on every call and wraps each object in a SelectionItem
 * labelled with its "name", keeping the array's order. Callers reach it through the static
 * companion instance; parse errors escape as unchecked throws.
 */
package com.dortevo.crane.controls.auth;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import com.dortevo.crane.controls.ui.viewmodel.CompanyProfileViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StateLoader {
    /**
     * Single shared instance, created through the marker constructor with a null argument.
     */
    public static final Companion companion = new Companion(null);


    public static final class Companion {


        /**
         * Each call reparses the literal and returns a new list, so callers may modify their copy
         * independently.
         */
        public final List<CompanyProfileViewModel.SelectionItem<JSONObject>> loadStates() {
            try {
                String json = "[{\"id\":\"12\",\"name\":\"Gujarat\"},{\"id\":\"10\",\"name\":\"Delhi\"},{\"id\":\"38\",\"name\":\"Uttar Pradesh\"},{\"id\":\"13\",\"name\":\"Haryana\"},{\"id\":\"2\",\"name\":\"Andhra Pradesh\"},{\"id\":\"35\",\"name\":\"Tamil Nadu\"},{\"id\":\"36\",\"name\":\"Telangana\"},{\"id\":\"17\",\"name\":\"Karnataka\"},{\"id\":\"21\",\"name\":\"Madhya Pradesh\"},{\"id\":\"22\",\"name\":\"Maharashtra\"},{\"id\":\"32\",\"name\":\"Punjab\"},{\"id\":\"33\",\"name\":\"Rajasthan\"},{\"id\":\"4\",\"name\":\"Assam\"},{\"id\":\"5\",\"name\":\"Bihar\"},{\"id\":\"6\",\"name\":\"Chandigarh\"},{\"id\":\"7\",\"name\":\"Chhattisgarh\"},{\"id\":\"11\",\"name\":\"Goa\"},{\"id\":\"14\",\"name\":\"Himachal Pradesh\"},{\"id\":\"15\",\"name\":\"Jammu and Kashmir\"},{\"id\":\"16\",\"name\":\"Jharkhand\"},{\"id\":\"19\",\"name\":\"Kerala\"},{\"id\":\"29\",\"name\":\"Odisha\"},{\"id\":\"3\",\"name\":\"Arunachal Pradesh\"},{\"id\":\"20\",\"name\":\"Lakshadweep\"},{\"id\":\"23\",\"name\":\"Manipur\"},{\"id\":\"24\",\"name\":\"Meghalaya\"},{\"id\":\"25\",\"name\":\"Mizoram\"},{\"id\":\"26\",\"name\":\"Nagaland\"},{\"id\":\"27\",\"name\":\"Narora\"},{\"id\":\"28\",\"name\":\"Natwar\"},{\"id\":\"30\",\"name\":\"Paschim Medinipur\"},{\"id\":\"31\",\"name\":\"Pondicherry\"},{\"id\":\"34\",\"name\":\"Sikkim\"},{\"id\":\"37\",\"name\":\"Tripura\"},{\"id\":\"39\",\"name\":\"Uttarakhand\"},{\"id\":\"8\",\"name\":\"Dadra and Nagar Haveli\"},{\"id\":\"9\",\"name\":\"Daman and Diu\"},{\"id\":\"1\",\"name\":\"Andaman and Nicobar\"},{\"id\":\"40\",\"name\":\"Vaishali\"},{\"id\":\"41\",\"name\":\"West Bengal\"},{\"id\":\"18\",\"name\":\"Kenmore\"}]";
                JSONArray jsonArray = new JSONArray(json);
                ArrayList arrayList = new ArrayList();
                // IntRange is inclusive, so 0..length-1 visits every index; an empty array gives
                // 0..-1, which yields no items.
                IntIterator indicesIterator = new IntRange(0, jsonArray.length() - 1).iterator();
                while (indicesIterator.hasNext()) {
                    // The whole JSONObject is kept as the item's value, so callers can still read
                    // its "id".
                    JSONObject item = jsonArray.getJSONObject(indicesIterator.nextInt());
                    Intrinsics.checkExpressionValueIsNotNull(item, "item");
                    // getString throws JSONException if an entry lacks "name", ending the whole
                    // load.
                    String name = item.getString("name");
                    Intrinsics.checkExpressionValueIsNotNull(name, "item.getString(\"name\")");
                    arrayList.add(new CompanyProfileViewModel.SelectionItem(item, name));
                }
                return (List) arrayList;
            } catch (Throwable thrown) {
                // The call always throws, so the throw keyword only satisfies the compiler's
                // return check.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is erased at runtime, so the cast checks nothing and the original throwable
            // propagates unchanged.
            throw (T) thrown;
        }

        private Companion() {
        }

        /**
         * The marker parameter is ignored; it only gives the static field a public way to reach
         * the private constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
