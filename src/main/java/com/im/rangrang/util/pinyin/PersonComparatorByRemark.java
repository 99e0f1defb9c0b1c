/*
 * Sorts PersonModel entries by the getShowName value instead of the word field, and passes both
 * values straight to the inherited compareString.
 */
package com.im.rangrang.util.pinyin;

import com.im.rangrang.model.db.PersonModel;

public class PersonComparatorByRemark extends SortComparator<PersonModel> {

    @Override
    public int compare(PersonModel m1, PersonModel m2) {
        compareCallNum = 0;
        String copyWord1 = m1.getShowName();
        String copyWord2 = m2.getShowName();
        // 直接比较两个字符串之间的大小
        return compareString(copyWord1, copyWord2);
    }

}
