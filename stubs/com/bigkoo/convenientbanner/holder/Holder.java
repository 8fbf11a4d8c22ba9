// Stand-in for the page Holder of ConvenientBanner (com.bigkoo:convenientbanner, not served): the
// type a banner page holder for items of type T extends; the code calls none of its members.
package com.bigkoo.convenientbanner.holder;

public class Holder<T> {
}
