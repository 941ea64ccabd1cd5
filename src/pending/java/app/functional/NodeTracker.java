/*
 * Tracks keyed-value changes for one Compose owner view. It keeps lists of element nodes, layout
 * nodes, and inserted and removed keys, and scheduleUpdate queues a single deferred action on the
 * owner. collectReaders walks the modifier tree below a node to find element nodes that read a
 * key, stopping in any branch where a node provides that key itself.
 */
package app.functional;

import tasks.DeferredAction;

import androidx.compose.ui.node.DelegatingNode;
import node.ElementNode;
import node.NodeUtils;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import modifier.ModifierNode;

import androidx.collection.ObjectList;

import java.util.HashSet;

public final class NodeTracker {
    public final AndroidComposeView owner;
    public final ObjectList elementNodes;
    public final ObjectList insertedKeys;
    public final ObjectList layoutNodes;
    public final ObjectList removedKeys;
    /**
     * Set once an action is queued; while it stays true, scheduleUpdate does nothing more.
     */
    public boolean scheduled;

    public NodeTracker(AndroidComposeView owner) {
        this.owner = owner;
        this.elementNodes = new ObjectList(new ElementNode[16]);
        this.insertedKeys = new ObjectList(new FunctionHolder[16]);
        this.layoutNodes = new ObjectList(new LayoutNode[16]);
        this.removedKeys = new ObjectList(new FunctionHolder[16]);
    }

    // Walks the subtree below the node and collects the element nodes that read the key;
    // a branch is not descended further once a node there provides the key itself.
    public static void collectReaders(ModifierNode start, FunctionHolder key, HashSet result) {
        ModifierNode root = start.node;
        // The walk requires an attached node and fails otherwise.
        if(!root.attached) {
            android.support.v4.media.session.b_2.S("visitSubtreeIf called on an unattached node");
            throw null;
        }
        ObjectList stack = new ObjectList(new ModifierNode[16]);
        // The walk starts from the root's child when it has one, otherwise from what addChildren
        // pushes for the root.
        ModifierNode firstChild = root.child;
        if(firstChild == null) {
            NodeUtils.addChildren(stack, root);
        }
        else {
            stack.add(firstChild);
        }
    outer:
        while(stack.isNotEmpty()) {
            // Depth-first: the most recently pushed node comes off first.
            ModifierNode current = (ModifierNode)stack.removeAt(stack.size - 1);
            // Kind bit 0x20 marks the nodes this walk inspects; the aggregate mask lets a whole
            // chain that lacks it be skipped.
            if((current.aggregateMask & 0x20) != 0) {
                for(ModifierNode node = current; node != null; node = node.child) {
                    if((node.kindMask & 0x20) != 0) {
                        ObjectList branches = null;
                        ModifierNode candidate = node;
                        while(candidate != null) {
                            // A provider is checked as a reader before its filter is tested, so a
                            // node that both reads and provides the key is still reported.
                            if(candidate instanceof KeyedFilterNode) {
                                KeyedFilterNode filterNode = (KeyedFilterNode)candidate;
                                if(filterNode instanceof ElementNode) {
                                    ElementNode elementNode = (ElementNode)filterNode;
                                    if(elementNode.element instanceof EntryVisitorHost && elementNode.readKeys.contains(key)) {
                                        result.add(filterNode);
                                    }
                                }
                                // A matching filter ends this branch: the outer loop moves to the
                                // next stacked node, and the current node's children are never
                                // pushed.
                                if(filterNode.getFilter().m(key)) {
                                    continue outer;
                                }
                            }
                            else if((candidate.kindMask & 0x20) != 0 && (candidate instanceof DelegatingNode)) {
                                int count = 0;
                                for(ModifierNode delegate = ((DelegatingNode)candidate).delegate; delegate != null; delegate = delegate.child) {
                                    if((delegate.kindMask & 0x20) != 0) {
                                        ++count;
                                        // The first qualifying delegate is followed directly; from
                                        // the second one on, both go to branches. For example,
                                        // with delegates D1 and D2, candidate becomes D1, then D1
                                        // and D2 are both stored and candidate is null.
                                        if(count == 1) {
                                            candidate = delegate;
                                        }
                                        else {
                                            if(branches == null) {
                                                branches = new ObjectList(new ModifierNode[16]);
                                            }
                                            if(candidate != null) {
                                                branches.add(candidate);
                                                candidate = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one delegate, the loop resumes on it; otherwise
                                // branches supplies the next node.
                                if(count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.pop(branches);
                        }
                    }
                }
            }
            // Reached unless a provider in this chain matched the key.
            NodeUtils.addChildren(stack, current);
        }
    }

    public final void scheduleUpdate() {
        if(!this.scheduled) {
            this.scheduled = true;
            DeferredAction action = new DeferredAction(this, 2);
            // The owner's list gets the action at most once.
            if(!this.owner.D0.contains(action)) {
                this.owner.D0.add(action);
            }
        }
    }
}
