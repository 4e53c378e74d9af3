// Stand-in for the maker's SDK: its API, as StkResApi has it.
package stark.common.api;

public class StkApi extends StkResApi {
}
