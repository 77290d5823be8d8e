/*
 * Mutable search parameters: a ZXing Result used as a filter, plus keyword, sort order and
 * category strings, all of which may be null.
 */
package app.usecase;

import com.google.zxing.Result;

import app.domain.ParamsUseCase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestParams extends ParamsUseCase.Params {
  public Result filter;

  public String searchKeyword;
  public String sortOrder;
  public String category;

  public RequestParams() {
    this(null, null, null, null, 15, null);
  }

  public RequestParams(Result filter, String searchKeyword, String sortOrder, String category) {
    this.filter = filter;
    this.searchKeyword = searchKeyword;
    this.sortOrder = sortOrder;
    this.category = category;
  }

  /**
   * Mask bits 1, 2, 4 and 8 reset filter, searchKeyword, sortOrder and category to null. The
   * no-arg constructor passes 15, which has all four bits set, so every field starts null.
   * Example: mask 6 keeps filter and category and sets the keyword and sort order to null.
   */
  public /* synthetic */ RequestParams(
      Result filter,
      String searchKeyword,
      String sortOrder,
      String category,
      int mask,
      DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : filter, (mask & 2) != 0 ? null : searchKeyword, (mask & 4) != 0 ? null : sortOrder, (mask & 8) != 0 ? null : category);
  }

  public final Result getFilter() {
    return filter;
  }

  public final String getCategory() {
    return category;
  }

  public final String getSearchKeyword() {
    return searchKeyword;
  }

  public final String getSortOrder() {
    return sortOrder;
  }

  public final void setFilter(Result filter) {
    this.filter = filter;
  }

  public final void setCategory(String category) {
    this.category = category;
  }

  public final void setSearchKeyword(String searchKeyword) {
    this.searchKeyword = searchKeyword;
  }

  public final void setSortOrder(String sortOrder) {
    this.sortOrder = sortOrder;
  }
}
