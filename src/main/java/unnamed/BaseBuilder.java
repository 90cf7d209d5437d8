package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Fixes BaseRequestOptions' type parameter to BaseBuilder and adds no members.
 */
public class BaseBuilder extends BaseRequestOptions<BaseBuilder> {
}
