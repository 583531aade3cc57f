/*
 * Checks that Snapshot's builder keeps name, code and label each in its own field, using distinct
 * values so that swapping any two would fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SnapshotTest {

    @Test
    public void build_keepsNameCodeAndLabelInTheirOwnFields() {
        Snapshot s = Snapshot.newBuilder().withName("n").withCode("c").withLabel("l").build();
        assertEquals("n", s.getName());
        assertEquals("c", s.getCode());
        assertEquals("l", s.getLabel());
    }
}
