package oracle.security.admin.util;

import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Search;
import oracle.bali.share.sort.Sort;

/**
 * A Vector kept in order by compareAt at sortIndex, with each element unique by keyIndex.
 * Subclasses define what an index means.
 */
public abstract class SortedList extends Vector implements Comparator {

    //*******************************************************************
    // Data Members
    //*******************************************************************

    static final long VERSION_ID = 1613063033080804554L;

    /**
     * Index for Sort/Search, the default is the same as the keyIndex
     */
    protected int sortIndex = 0;

    /**
     * The index used to uniquely identify
     * and object in the list.
     */
    protected int keyIndex = 0;

    /**
     * The value return from the bSearch and/or sort
     *  if the indicated value is not in the list.
     */
    public static final int NOT_FOUND = -1;

    //---------------------------------------------------------------------//
    //                               abstract methods                      //
    //---------------------------------------------------------------------//


    public abstract int compareAt(Object obj0,Object obj1,int index);

    public abstract void checkElement(Object obj) throws ClassCastException;

    //*******************************************************************
    // Constructor(s)
    //*******************************************************************
    public SortedList (int kIndex){
        keyIndex = kIndex;
        sortIndex = kIndex;
    }

    //*******************************************************************
    // Public Methods(s)
    //*******************************************************************

    //---------------------------------------------------------------------//
    //                   methods - generic                                 //
    //---------------------------------------------------------------------//

    /**
     * Returns current sort index.
     */
    public final int getSortIndex(){
        return sortIndex;
    }//end getSortIndex()

    /**
     * Returns key index.
     */
    public final int getKeyIndex(){
        return keyIndex;
    }//end getKeyIndex()

    /**
     * Returns true if the sort index is the key index.
     */
    public final boolean isSortedByKey(){
        return keyIndex == sortIndex;
    }//end isSortedByKey()

    /**
     * Returns true if the list is currently sorted,
     * false otherwise.
     */
    public boolean isSorted(){
        return isSortedBy(sortIndex);
    }//end isSorted()

    /**
     * Returns true if the list is currently sorted by the given index,
     * false otherwise.
     */
    public boolean isSortedBy(int index){
        // Empty and single-element lists always count as sorted.
        for(int i=1;i<elementCount;i++)
            if( compareAt(elementData[i-1],
                          elementData[i],index)  > 0 )
                return false;
        return true;
    }//end isSortedBy()

    //---------------------------------------------------------------------//
    //              methods - Depend on the sortIndex                      //
    //---------------------------------------------------------------------//

    /**
     * Compares this element with the specified object and
     * returns a negative integer, zero, or a positive
     * integer if this Object is less than, equal to, or
     * greater than the specified object.
     */
    public final int compare(Object obj0, Object obj1){
        return compareAt(obj0,obj1,sortIndex);
    }//end compare()

    /**
     * Find an object matching obj and returns its index.
     * Returns the index of the object for which:
     *   ((Comparator)sortedList).compare(obj  , return obj) == 0
     *   Or returns NOT_FOUND.
     */
    public final synchronized int find(Object obj){
        // The binary search assumes the list is sorted by sortIndex. If it is not, the result is
        // unreliable.
        return Search.bSearch(obj, elementData,
                              elementCount, this);
    }//end find(Object obj)

    //---------------------------------------------------------------------//
    //                     methods - KeyIndex                              //
    //---------------------------------------------------------------------//

    /**
     * Find a unique object matching obj and returns its index.
     */
    public final synchronized int findByKey(Object obj){
        // Uses a binary search when the sort order matches the key. Otherwise it scans the list,
        // which costs O(n).
        if( isSortedByKey() )
            return Search.bSearch(obj, elementData,
                                  elementCount, this);
        else
            for(int i=0;i<elementCount;i++)
                if( compareAt(elementData[i],obj,
                              keyIndex)  == 0 )
                    return i;
        return NOT_FOUND;
    }//end findByKey(Object obj)

    /**
     * Sort according to current sortIndex.
     */
    public final synchronized void sort(){
        Sort.qSort(elementData, elementCount, this);
    }//end sort()

    /**
     * Sets the sort index and sorts the list by it, unless the
     * list is empty.
     */
    public final synchronized void setSortIndex(int index){
        sortIndex = index;
        if( elementCount > 0 )
            Sort.qSort(elementData, elementCount, this);
    }//end setSortIndex(int index)

    /**
     * Inserts obj at the appropriate place in the list.  An element with
     * the same key is replaced.
     */
    public final synchronized int insert(Object obj) throws ClassCastException
    {

        // checkElement rejects an element of the wrong type before anything changes.
        checkElement(obj);
        log("AdminSortedList: insert: elementCount = " +
                      elementCount);
        // Room is reserved up front because bSearchAndInsert writes straight into elementData and
        // elementCount is incremented by hand afterwards.
        ensureCapacity(elementCount+1);
        int index = -1;
        // either it is not sorted by the unique key or it is.
        if( !isSortedByKey() ){
            log("is sorted by non key");
            // need to check for uniqueness
            // Scan thro' the list
            for(int i=0; i<elementCount; i++) {
                // When the list is sorted by another index, key uniqueness can only be checked by
                // a full scan. A match is taken out, and obj goes in at its sorted place below,
                // since its sort value may have changed.
                if (compareAt(obj,elementData[i],keyIndex) == 0) {
                    log("find element at " + i);
                    removeElementAt(i);
                    break;
                }
            }
            if  (index == -1) {
                // The key is not there yet, or its old element was taken out above.
                index = Search.bSearch(obj, elementData,
                                       elementCount, this);
                log("nonkey, ITEM_NOT_FOUND, index = " +
                              index);
                if(index == NOT_FOUND) {
                    index = Search.bSearchAndInsert(obj, elementData,
                                                    elementCount, this);
                    log("nonkey, ITEM_NOT_FOUND, bSearchAndInsert index = " + index);
                    elementCount++;
                } else {
                    // A new key whose sort value equals an existing element is placed at that
                    // element's position.
                    insertElementAt(obj, index);
                    log("nonkey, ITEM_NOT_FOUND, insertElementAt index = " +
                                index);
                }
            }
            return index;
        }
        else{
            log("is sorted by key");
            // sortIndex already equals keyIndex in this branch, so the save and restore leave it
            // unchanged.
            final int hold = sortIndex;
            sortIndex = keyIndex;

            index = Search.bSearch(obj, elementData,
                                   elementCount, this);
            log("index = " + index);
            sortIndex = hold;
            if(index == NOT_FOUND) {
                log("Search.ITEM_NOT_FOUND");
                index = Search.bSearchAndInsert(obj, elementData,
                                                elementCount, this);
                elementCount++;
            } else {
                log("replace old element");
                elementData[ index ]=obj; // put the new value in place.
            }
            return index;
        }
    }//end insert(Object obj)

    /**
     * Remove obj if present and returns it. Returns null if not present.
     * The search done based on key index if the list is also sorted the same.
     */
    public final synchronized Object removeKey(Object obj)
    {
        Object ret = null;
        // Matches on keyIndex. Only the first match is removed, although insert keeps keys unique.
        if (!isSortedByKey()) {
            for (int i=0; i<elementCount; i++) {
                if (compareAt(obj, elementData[i], keyIndex) == 0) {
                    ret = elementData[i];
                    removeElementAt(i);
                    return ret;
                }
            }
            return ret;
        }

        final int hold = sortIndex;
        sortIndex = keyIndex;
        final int i = Search.bSearch(obj, elementData,
                                     elementCount, this);
        sortIndex = hold;
        if(i != NOT_FOUND) {
            ret = elementData[ i ];
            removeElementAt( i );
        }
        return ret;

    }//end removeKey(Object obj)

    /**
     * Merges a source list with this list-puts the elements of this
     * list that are not in the source list into the target list.
     */
    public final void mergeInto(SortedList source,
                                SortedList target)
    {
        // The source is cloned so that re-sorting it leaves the caller's list in its own order.
        final SortedList s = (SortedList)source.clone();
        s.setSortIndex(sortIndex);
        final Enumeration myElements = elements();
        final Enumeration sElements = s.elements();
        Object myo;
        Object so;

        // Both lists are walked in step like a merge. Elements of this list that come before the
        // current source element are missing from the source and go to target.
        for(;myElements.hasMoreElements() &&
                  sElements.hasMoreElements();) {

            myo = myElements.nextElement();
            so = sElements.nextElement();

            for(;compare(myo,so) != 0;) {
                if( compare(myo,so) > 0 ) {
                    if ( sElements.hasMoreElements() )
                        so = sElements.nextElement();
                    else {
                        target.insert(myo);
                        break;
                    }

                } else {
                    target.insert(myo);
                    if ( myElements.hasMoreElements() )
                        myo = myElements.nextElement();
                    else
                        break;
                }
            }
        }
        while ( myElements.hasMoreElements() )
            target.insert( myElements.nextElement() );
        // This clone is not used.
        final SortedList t = (SortedList)target.clone();
    }

    /**
     * Merges a source list with a copy of this list sorted by the
     * given index, putting the result into the target list.
     */
    public final void mergeSorted(SortedList source,
                                  SortedList target,
                                  int theSortIndex)
    {
        // The list is cloned so that sorting by theSortIndex leaves this list in its current
        // order.
        final SortedList s =  (SortedList)clone();
        s.setSortIndex(theSortIndex);
        s.mergeInto(source, target);
    }

    /**
     * A static routine which merges 2 source lists and
     * places the individual items into different target lists:
     * items only in myList, items only in sList, and items with
     * the same key but different values at the move index.
     * If the target list is null for the type of match we're
     * looking for then we don't place the result into it.
     */
    public static final void mergeLists(SortedList myList,
                                        SortedList sList,
                                        SortedList localOnlyList,
                                        SortedList remoteOnlyList,
                                        SortedList localMovedList,
                                        SortedList remoteMovedList,
                                        int moveSortIndex)
    {

        // Both inputs are cloned and re-sorted by key, so the callers' lists and their order are
        // left alone.
        final SortedList s = (SortedList)sList.clone();
        final SortedList myl = (SortedList)myList.clone();


        // clear out the results Array
        if ( localOnlyList != null )
            localOnlyList.removeAllElements();
        if ( remoteOnlyList != null )
            remoteOnlyList.removeAllElements();
        if ( localMovedList != null )
            localMovedList.removeAllElements();
        if ( remoteMovedList != null )
            remoteMovedList.removeAllElements();

        final int keyIndex = myl.getKeyIndex();
        myl.setSortIndex(keyIndex);
        s.setSortIndex(keyIndex);
        if ( localOnlyList != null )
            localOnlyList.setSortIndex(keyIndex);
        if ( remoteOnlyList != null )
            remoteOnlyList.setSortIndex(keyIndex);
        if ( localMovedList != null )
            localMovedList.setSortIndex(keyIndex);
        if ( remoteMovedList != null )
            remoteMovedList.setSortIndex(keyIndex);
        // The move comparison index is keyIndex OR moveSortIndex, a bitwise combination that
        // compareAt must interpret.
        final int moveIndex = keyIndex | moveSortIndex;

        Object myo;
        Object so;
        final Enumeration sElements  = s.elements();
        final Enumeration myElements = myl.elements();
        for(;myElements.hasMoreElements() &&
                  sElements.hasMoreElements();) {

            so = sElements.nextElement();
            myo = myElements.nextElement();
            // The same merge walk puts unmatched elements into the only-lists. Matching keys whose
            // values differ at moveIndex go to both moved lists.
            for(;myl.compare(myo,so) != 0;) {
                if( myl.compare(myo,so) > 0 ) {
                    if (remoteOnlyList != null) {
                        remoteOnlyList.insert(so);
                    }
                    if ( sElements.hasMoreElements() )
                        so = sElements.nextElement();
                    else {
                        if (localOnlyList != null) {
                            localOnlyList.insert(myo);
                        }
                        break;
                    }

                } else {
                    if (localOnlyList != null) {
                        localOnlyList.insert(myo);
                    }
                    if ( myElements.hasMoreElements() )
                        myo = myElements.nextElement();
                    else {
                        if (remoteOnlyList != null) {
                            remoteOnlyList.insert(so);
                        }
                        break;
                    }
                }
            }

            // if objects are of equal ranking
            if ( myl.compare(myo,so) == 0 ) {
                // with same keys but the property object is different
                if ( myl.compareAt(myo,so,moveIndex) != 0 ) {
                    if (localMovedList != null) {
                        localMovedList.insert(myo);
                    }
                    if (remoteMovedList != null) {
                        remoteMovedList.insert(so);
                    }
                }
            }
        }
        // if there are any items left over then drop them in.
        while ( myElements.hasMoreElements() ) {
            Object next = myElements.nextElement();
            if (localOnlyList != null) {
                localOnlyList.insert(next);
            }
        }
        while ( sElements.hasMoreElements() ) {
            Object next = sElements.nextElement();
            if (remoteOnlyList != null) {
                remoteOnlyList.insert(next);
            }
        }
    }

    //*******************************************************************
    // Helper Methods(s)
    //*******************************************************************
    public int compareBooleans(boolean m,boolean n)
    {
        int ret=0;
        if (m==n)
            ret = 0;
        else
        if (m)
            ret = 1;
        else
            ret = -1;

        return ret;

    }

    /**
     * Does nothing here. Subclasses may override it to see insert's diagnostics.
     */
    protected void log(String s) {}

}//end SortedList

//************************* End SortedList.java *************************//
