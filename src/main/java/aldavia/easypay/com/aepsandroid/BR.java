package aldavia.easypay.com.aepsandroid;

/**
 * Data binding ids for the bindable properties used in the layouts.
 */
public class BR {
  /**
   * These ids must stay identical to InnerBrLookup in DataBinderMapperImpl.
   */
  public static final int _all = 0;

  public static final int bank = 1;

  public static final int imageUrl = 2;

  public static final int viewModel = 3;
}
