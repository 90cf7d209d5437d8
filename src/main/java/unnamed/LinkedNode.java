/*
 * Node of a lock-free circular doubly linked list. A fresh node links to itself both ways; a node
 * is removed by swapping its _next for a RemovedNodeMarker that wraps its successor, after which
 * correctPrev unlinks it and repairs _prev pointers. Any Mapper found in a _next field is applied
 * before the read is retried, and NodeRemoveOp descriptors swap their final link in through
 * complete. All changes go through compare-and-set on the three volatile fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LinkedNode
{
    /**
     * Updaters look up their fields by name at class initialization, so renaming _next, _prev or
     * _removedRef fails with an exception there.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev");
    public static final AtomicReferenceFieldUpdater removedRefUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_removedRef");

    public volatile Object _next;
    public volatile Object _prev;
    /**
     * Caches the marker that wraps this node, so each removal pointing at it as successor can
     * reuse one marker.
     */
    private volatile Object _removedRef;

    public LinkedNode()
    {
        // Self-links mean a lone node is an empty circular list, which removeNext checks with next
        // == this.
        this._next = this;
        this._prev = this;
        this._removedRef = null;
    }

    /**
     * Loops until _next holds something other than a Mapper, applying each Mapper to this node
     * first; the result may be a node or a RemovedNodeMarker.
     */
    public final Object getNext()
    {
        Object next;
        while (true)
        {
            Object node = this._next;

            if (!(node instanceof Mapper))
            {
                next = node;
                break;
            }
            else
            {
                ((Mapper) node).apply(this);
            }
        }
        return next;
    }

    /**
     * Returns the successor, unwrapping a RemovedNodeMarker to its node when this node is removed.
     */
    public final LinkedNode nextLive()
    {
        Object next = this.getNext();
        RemovedNodeMarker removed = (next instanceof RemovedNodeMarker ? (RemovedNodeMarker) next : null);
        LinkedNode node = null;
        if (removed != null)
        {
            node = removed.node;
        }
        return node == null ? (LinkedNode) next : node;
    }

    // Walks back from _prev to the node whose _next is this one, unlinking removed nodes on the way;
    // returns null when this node itself is removed.
    public final LinkedNode correctPrev(Mapper op)
    {
        retry:
        while (true)
        {
            LinkedNode prev = (LinkedNode) this._prev;
            LinkedNode node = prev;

            while (true)
            {
                LinkedNode last = null;

                while (true)
                {
                    Object next = node._next;
                    boolean updated = false;

                    // node is the true predecessor; if _prev already points at it we are done,
                    // otherwise _prev is repaired.
                    if (next == this)
                    {
                        if (prev == node)
                        {
                            return node;
                        }

                        AtomicReferenceFieldUpdater updater = prevUpdater;
                        // The CAS loop exits without updating only when another thread changed
                        // _prev, and then the whole walk restarts.
                        do
                        {
                            if (updater.compareAndSet(this, prev, node))
                            {
                                updated = true;
                                break;
                            }
                        }
                        while (updater.get(this) == prev);

                        if (!updated)
                        {
                            continue retry;
                        }
                        return node;
                    }

                    if (this.isRemoved())
                    {
                        return null;
                    }

                    if (next == null)
                    {
                        return node;
                    }

                    // Apply the pending Mapper to node, then restart, since the link structure may
                    // have changed.
                    if (next instanceof Mapper)
                    {
                        ((Mapper) next).apply(node);
                        continue retry;
                    }

                    // node itself is removed: with a known live predecessor (last) its _next is
                    // moved past node to the marker's target, unlinking it, and the walk resumes
                    // from last; with none, step back along node._prev.
                    if (next instanceof RemovedNodeMarker)
                    {
                        if (last != null)
                        {
                            AtomicReferenceFieldUpdater updater = nextUpdater;
                            LinkedNode target = ((RemovedNodeMarker) next).node;
                            do
                            {
                                if (updater.compareAndSet(last, node, target))
                                {
                                    updated = true;
                                    break;
                                }
                            }
                            while (updater.get(last) == node);

                            if (!updated)
                            {
                                continue retry;
                            }

                            node = last;
                            break;
                        }

                        node = (LinkedNode) node._prev;
                        continue;
                    }

                    // Forward step: remember node as predecessor and advance to its successor.
                    last = node;
                    node = (LinkedNode) next;
                }
            }
        }
    }

    /**
     * Points prev._prev at this node while this._next still equals prev; stops as soon as that
     * link changes.
     */
    public final void fixPrev(LinkedNode prev)
    {
        while (true)
        {
            LinkedNode oldPrev = (LinkedNode) prev._prev;

            if (this.getNext() != prev)
            {
                break;
            }

            AtomicReferenceFieldUpdater updater = prevUpdater;

            boolean updated;
            while (true)
            {
                if (updater.compareAndSet(prev, oldPrev, this))
                {
                    updated = true;
                    break;
                }

                if (updater.get(prev) != oldPrev)
                {
                    updated = false;
                    break;
                }
            }

            if (updated)
            {
                // If this node was removed after the link was set, prev's _prev may now point at a
                // removed node, so correctPrev repairs it.
                if (this.isRemoved())
                {
                    prev.correctPrev((Mapper) null);
                }
                break;
            }
        }

    }

    /**
     * Unlike correctPrev, never returns null: for a removed node it walks _prev back past removed
     * nodes to the first live one.
     */
    public final LinkedNode findPrevLive()
    {
        LinkedNode prev = this.correctPrev((Mapper) null);
        if (prev == null)
        {
            for (prev = (LinkedNode) this._prev; prev.isRemoved(); prev = (LinkedNode) prev._prev)
            {
            }

            return prev;
        }
        else
        {
            return prev;
        }
    }

    /**
     * Marks this node removed by replacing _next with a marker wrapping its successor. Returns
     * null when this call did the removal, the successor when the node was already removed, and
     * this node when it only links to itself.
     */
    public final LinkedNode removeNext()
    {
        while (true)
        {
            Object next = this.getNext();
            if (next instanceof RemovedNodeMarker)
            {
                return ((RemovedNodeMarker) next).node;
            }

            if (next == this)
            {
                return (LinkedNode) next;
            }

            LinkedNode nextNode = (LinkedNode) next;
            RemovedNodeMarker removed = (RemovedNodeMarker) nextNode._removedRef;

            if (removed == null)
            {
                removed = new RemovedNodeMarker(nextNode);
                // lazySet is enough here, since a racing thread that sees null just builds an
                // equivalent marker.
                removedRefUpdater.lazySet(nextNode, removed);
            }

            AtomicReferenceFieldUpdater updater = nextUpdater;
            boolean updated;

            while (true)
            {
                if (updater.compareAndSet(this, next, removed))
                {
                    updated = true;
                    break;
                }

                if (updater.get(this) != next)
                {
                    updated = false;
                    break;
                }
            }

            if (updated)
            {
                // Unlinks this node by having its former successor correct its _prev chain.
                nextNode.correctPrev((Mapper) null);
                return null;
            }
        }
    }

    public boolean isRemoved()
    {
        return this.getNext() instanceof RemovedNodeMarker;
    }

    @Override
    public String toString()
    {
        // Label is the text of a NodeLabelFunction bound to this node, then "@" and
        // Invoker.getHexAddress of it.
        return new NodeLabelFunction(this) + "@" + Invoker.getHexAddress(this);
    }

    public abstract static class NodeRemoveOp extends AtomicDescriptor
    {
        public final LinkedNode node;

        public LinkedNode next;

        public NodeRemoveOp(LinkedNode node)
        {
            this.node = node;
        }

        /**
         * On success (failure null) the descriptor in affected's _next is swapped for node,
         * otherwise for next; the swap is skipped when update is null or another thread already
         * replaced the descriptor.
         */
        @Override
        public void complete(Object affected, Object failure)
        {
            LinkedNode n = (LinkedNode) affected;
            boolean success = failure == null;
            LinkedNode update = success ? this.node : this.next;

            if (update != null)
            {
                boolean updated = true;
                AtomicReferenceFieldUpdater updater = nextUpdater;

                while (!updater.compareAndSet(n, this, update))
                {
                    if (updater.get(n) != this)
                    {
                        updated = false;
                        break;
                    }
                }

                if (updated && success)
                {
                    LinkedNode target = node;
                    LinkedNode nextNode = next;
                    Intrinsics.checkNotNull(nextNode);
                    // After a successful swap, next._prev is pointed back at node; next must be
                    // set by then or checkNotNull throws.
                    target.fixPrev(nextNode);
                }
            }
        }
    }
}
