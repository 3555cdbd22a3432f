/*
 * Sorts NameIndex entries by comparing what firstLetter returns for each entry's own label; an
 * argument that is not a NameIndex fails the cast.
 */
package app.messaging.ui;

import com.selderex.ui.msgdistrub.entity.NameIndex;

import java.util.Comparator;

class AppLabelComparator implements Comparator {
	@Override
	public int compare(Object lhs, Object rhs) {
		return this.compareByLabel((NameIndex) lhs, (NameIndex) rhs);
	}

	public int compareByLabel(NameIndex app1, NameIndex app2) {
		return app1.firstLetter(app1.label).compareTo(app2.firstLetter(app2.label));
	}
}
