/*
 * Head of a circular list of job nodes that always reports itself active and returns itself as its
 * list. describe first lets any NodeOp pending on the head's next link finish. It then walks the
 * nodes until it returns to the head, printing only JobEntry nodes, so two entries a and b with
 * state "Active" print as List{Active}[a, b].
 */
package app;

public final class JobNodeList extends ListHead implements IncompleteState {
    // Lists the job entries; pending operations on the head are completed first.
    public final String describe(String state) {
        StringBuilder sb = new StringBuilder("List");
        sb.append("{");
        sb.append(state);
        sb.append("}[");
        ListHead head = this;
        // The loop repeats until the head's next link holds a node rather than a pending
        // operation, so the walk starts from a settled list.
        while (true) {
            Object next = ListNode.NEXT_UPDATER.get(head);
            if (!(next instanceof NodeOp)) {
                Checks.checkNotNull(next, "");
                ListNode node = (ListNode) next;
                boolean first = true;
                while (true) {
                    // The list is circular, so returning to the head means every node has been
                    // visited.
                    if (Checks.areEqual(node, head)) {
                        break;
                    }
                    if (node instanceof JobEntry) {
                        JobEntry entry = (JobEntry) node;
                        if (first) {
                            first = false;
                        } else {
                            sb.append(", ");
                        }
                        sb.append(entry);
                    }
                    node = node.nextNode();
                }
                sb.append("]");
                String result = sb.toString();
                Checks.checkResultNotNull(result, "");
                return result;
            }
            ((NodeOp) next).perform(head);
        }
    }

    @Override
    public final String toString() {
        // The entry listing is built only in debug mode; otherwise the inherited form is used.
        return DebugMode.isEnabled() ? describe("Active") : super.toString();
    }

    @Override
    public final JobNodeList getList() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
