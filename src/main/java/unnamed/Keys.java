/*
 * Constant strings grouped into two branches with one nested level each. Each value is computed
 * once, when its interface is first initialized.
 */
package unnamed;

public interface Keys {
    interface First {
        String value = StringDecoder.decode(new byte[]{  }, new byte[]{  });

        interface Inner {
            String value = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        }
    }

    interface Second {
        String value = StringDecoder.decode(new byte[]{  }, new byte[]{  });

        interface Inner {
            String value = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        }
    }
}
