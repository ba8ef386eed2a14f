// Stand-in for floatingsearchview's com.arlib.floatingsearchview.suggestions.model.SearchSuggestion (the
// served 2.1.1 is built on the old support library and lacks the FloatingSearchView members the app
// calls): one suggestion shown under the search bar.
package com.arlib.floatingsearchview.suggestions.model;

import android.os.Parcelable;

public interface SearchSuggestion extends Parcelable {
    /** The text shown for the suggestion. */
    String getBody();
}
