/*
 * Holds a tree of string constants grouped into nested interfaces, and computes every value at
 * class-initialization time by passing two byte arrays to StringDecoder.decode. These calls are
 * not compile-time constant expressions, so callers read each field at run time rather than having
 * its value inlined. The first read of any field in a given interface runs every decode call
 * declared in that interface, top to bottom. Each nested interface is a separate type with its own
 * initialization, so reading a field in one group does not run the decode calls of the outer
 * interface or of sibling groups.
 */
package unnamed;

/**
 * A class implementing this interface gets the three top-level fields by simple name and inherits
 * the nested groups as member types, but it still has to write the group name, as in
 * GroupA.encodedConstant01, to reach a group's fields.
 */
public interface StringConstants4 {

    /**
     * Interface fields are implicitly public, static and final, so this value is fixed once decode
     * returns. If decode throws, the interface fails to initialize, and later reads raise
     * NoClassDefFoundError instead of retrying the call.
     */
    String encodedConstant01 = StringDecoder.decode(
    	new byte[] {
    		

    	},

    	new byte[] {

    	}

    );

    /**
     * Runs after encodedConstant01 in the same initialization, because interface field
     * initializers execute in source order; an initializer here may use encodedConstant01 by
     * simple name, but a forward reference to encodedConstant03 by simple name would not compile.
     */
    String encodedConstant02 = StringDecoder.decode(
    	new byte[] {
    		

    	},

    	new byte[] {

    	}

    );

    /**
     * Each initializer allocates its own pair of arrays, so no two fields share an array, and the
     * first block is always the first argument to decode and the second block the second.
     */
    String encodedConstant03 = StringDecoder.decode(
    	new byte[] {
    		

    	},

    	new byte[] {

    	}

    );

    /**
     * GroupA is a static member interface with no supertype, so its encodedConstant01 is a field
     * distinct from the top-level one; inside GroupA's body, that simple name resolves to GroupA's
     * own field and shadows the outer one.
     */
    interface GroupA {

        /**
         * Reached as StringConstants4.GroupA.encodedConstant01; reading it initializes GroupA
         * only, not StringConstants4.
         */
        String encodedConstant01 = StringDecoder.decode(
	    	new byte[] {
	    		

	    	},

	    	new byte[] {

	    	}

        );

        /**
         * One level deeper, reached as GroupA.GroupAInner.encodedConstantNN; initializing GroupA
         * does not initialize GroupAInner, and the reverse holds too.
         */
        interface GroupAInner {

            String encodedConstant01 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            /**
             * Decoded in the same initialization pass as GroupAInner.encodedConstant01, so reading
             * either field pays for both calls.
             */
            String encodedConstant02 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

        }

    }

    /**
     * Same shape as GroupA, with one group-level field and one inner interface. Numbering restarts
     * at 01 in every interface, so a field is identified by its full path, not by its number.
     */
    interface GroupB {

        String encodedConstant01 = StringDecoder.decode(
	    	new byte[] {
	    		

	    	},

	    	new byte[] {

	    	}

        );

        /**
         * Holds three fields; the first read of GroupBInner.encodedConstant02, for example, runs
         * decode for 01, 02 and 03 in that order before returning 02.
         */
        interface GroupBInner {

            String encodedConstant01 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant02 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant03 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

        }

    }

    /**
     * Mirrors GroupB: one field at group level and three in GroupCInner, each initialized
     * separately from GroupB even where the names match.
     */
    interface GroupC {

        String encodedConstant01 = StringDecoder.decode(
	    	new byte[] {
	    		

	    	},

	    	new byte[] {

	    	}

        );

        interface GroupCInner {

            String encodedConstant01 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant02 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant03 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

        }

    }

    /**
     * Its inner interface declares eight fields, so one first read there triggers eight decode
     * calls, while reading GroupD.encodedConstant01 triggers just one.
     */
    interface GroupD {

        String encodedConstant01 = StringDecoder.decode(
	    	new byte[] {
	    		

	    	},

	    	new byte[] {
	    		

	    	}

        );

        /**
         * The JVM's class-initialization lock makes a second thread that reads one of these fields
         * during initialization wait until all eight initializers have finished.
         */
        interface GroupDInner {

            String encodedConstant01 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {
	    		

	    		}

            );

            String encodedConstant02 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {
	    		

	    		}

            );

            String encodedConstant03 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            /**
             * Part of the same single pass as its neighbours; the pass runs once per loading of
             * the interface by a class loader.
             */
            String encodedConstant04 = StringDecoder.decode(
		    	new byte[] {
		    		
 		    	},

		    	new byte[] {
		    		
	    		}

            );

            String encodedConstant05 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant06 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant07 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant08 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

        }

    }

    /**
     * GroupE and GroupEInner each declare a single field, so reading either one runs exactly one
     * decode call.
     */
    interface GroupE {

        String encodedConstant01 = StringDecoder.decode(
	    	new byte[] {
	    		

	    	},

	    	new byte[] {

	    	}

        );

        interface GroupEInner {

            String encodedConstant01 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

        }

    }

    /**
     * GroupF's group-level field is initialized apart from the fifty-four fields of GroupFInner.
     */
    interface GroupF {

        String encodedConstant01 = StringDecoder.decode(
	    	new byte[] {
	    		

	    	},

	    	new byte[] {

	    	}

        );

        /**
         * The largest interface here, with fifty-four fields sharing one initialization. If decode
         * throws for, say, encodedConstant30, the first twenty-nine values are discarded with the
         * failed interface, and every later read of any of the fifty-four raises
         * NoClassDefFoundError.
         */
        interface GroupFInner {

            /**
             * Numbering starts at 01, like every other interface, so GroupFInner.encodedConstant01
             * and GroupAInner.encodedConstant01 are unrelated fields.
             */
            String encodedConstant01 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant02 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant03 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant04 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant05 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant06 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant07 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant08 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant09 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant10 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant11 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant12 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant13 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant14 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant15 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant16 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant17 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant18 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant19 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant20 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant21 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant22 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant23 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant24 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant25 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant26 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant27 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant28 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            /**
             * The twenty-ninth of fifty-four; it is assigned only after the twenty-eight
             * initializers above it have returned.
             */
            String encodedConstant29 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant30 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant31 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant32 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant33 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant34 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant35 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant36 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant37 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant38 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant39 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant40 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant41 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant42 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant43 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant44 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant45 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant46 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant47 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant48 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant49 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant50 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant51 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant52 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant53 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            /**
             * Last initializer of GroupFInner; once it returns, the interface is marked
             * initialized, and later reads of any of its fields skip all fifty-four decode calls.
             */
            String encodedConstant54 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

        }

    }

    /**
     * GroupG has one field at group level and four in GroupGInner, and the two interfaces are
     * initialized independently.
     */
    interface GroupG {

        String encodedConstant01 = StringDecoder.decode(
	    	new byte[] {
	    		

	    	},

	    	new byte[] {

	    	}

        );

        /**
         * Reading any of these four fields runs all four decode calls, 01 through 04 in order.
         */
        interface GroupGInner {

            String encodedConstant01 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant02 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant03 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

            String encodedConstant04 = StringDecoder.decode(
		    	new byte[] {
		    		

		    	},

		    	new byte[] {

		    	}

            );

        }

    }

    /**
     * Unlike the other groups, GroupH has no inner interface, so its three fields are decoded
     * together when GroupH itself is first initialized.
     */
    interface GroupH {

        String encodedConstant01 = StringDecoder.decode(
	    	new byte[] {
	    		

	    	},

	    	new byte[] {

	    	}

        );

        String encodedConstant02 = StringDecoder.decode(
	    	new byte[] {
	    		

	    	},

	    	new byte[] {

	    	}

        );

        /**
         * Final field of GroupH, decoded after encodedConstant01 and encodedConstant02. Like each
         * field above, it is decoded when its own interface is initialized, not when
         * StringConstants4 is.
         */
        String encodedConstant03 = StringDecoder.decode(
	    	new byte[] {
	    		

	    	},

	    	new byte[] {

	    	}

        );

    }

}
