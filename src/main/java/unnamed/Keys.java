package unnamed;

public interface Keys {
    interface First {
        String value = IOUtils.decode(new byte[]{  }, new byte[]{  });

        interface Inner {
            String value = IOUtils.decode(new byte[]{  }, new byte[]{  });
        }
    }

    interface Second {
        String value = IOUtils.decode(new byte[]{  }, new byte[]{  });

        interface Inner {
            String value = IOUtils.decode(new byte[]{  }, new byte[]{  });
        }
    }
}
