/*
 * Sorts PersonModel entries by their word field, using "#" when it is null, and resets
 * compareCallNum before each inherited compareString call.
 */
package com.im.rangrang.util.pinyin;

import com.im.rangrang.model.db.PersonModel;

public class PersonComparator extends SortComparator<PersonModel> {

    @Override
    public int compare(PersonModel m1, PersonModel m2) {
        compareCallNum = 0;

        String copyWord1 = m1.word!=null?m1.word:"#";
        String copyWord2 = m2.word!=null?m2.word:"#";
        // 直接比较两个字符串之间的大小
        return compareString(copyWord1, copyWord2);
    }

}
