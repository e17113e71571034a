package pl.melraro.multilevellistview;

public final class R
{
  public static final class attr
  {
    public static final int alwaysExtended = 2130968617;
    public static final int list = 2130968918;
    public static final int nestType = 2130968944;
    
  }
  public static final class id
  {
    public static final int multiple = 2131296573;
    public static final int single = 2131296632;
  }
  public static final class string
  {
    public static final int app_name = 2131624016;
  }
  public static final class styleable
  {
    public static final int[] MultiLevelListView = { 2130968617, 2130968918, 2130968944 };
    public static final int MultiLevelListView_alwaysExtended = 0;
    public static final int MultiLevelListView_list = 1;
    public static final int MultiLevelListView_nestType = 2;
  }
}
