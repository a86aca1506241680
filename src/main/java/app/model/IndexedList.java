/*
 * Holds a copy of a list with an indent value and a break flag that the constructor always sets to
 * false. Equality and hashing use only the list and the flag, so two instances that differ only in
 * indent are equal and share a hash.
 */
package app.model;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList list;
    public final int indent;
    public final boolean hasBreak;

    public IndexedList(int i, ArrayList list) {
        // The list is copied, so later changes to the caller's list do not show up here or shift
        // the hash.
        this.list = new ArrayList<>(list);
        this.indent = i;
        this.hasBreak = false;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IndexedList) {
            IndexedList indexedList = (IndexedList) obj;
            if (this.list.equals(indexedList.list) && this.hasBreak == indexedList.hasBreak) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.valueOf(this.hasBreak).hashCode() ^ this.list.hashCode();
    }

    public final String toString() {
        return "{ " + this.list + " }";
    }
}
