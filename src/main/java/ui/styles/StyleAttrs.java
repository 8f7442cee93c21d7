package ui.styles;

public final class StyleAttrs {
  public static final int[] themeAttrs = {
    0x7f0402d5, 0x7f0404cd
  };
  public static final int[] styleableAttrs = {
    0x010100b3, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f040313, 0x7f04031d, 0x7f04031e
  };
}
