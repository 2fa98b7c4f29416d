/*
 * Builds one of ten community view models on each get() call, choosing the class by the integer
 * type fixed at construction. Each view model receives a CommunityRepository taken from the
 * wrapped provider. That provider is queried on every call, so whether instances share one
 * repository depends on what it returns.
 */
package unnamed;

import com.valmedex.section.dialog.community.account_extras.AccountExtrasViewModel;
import com.valmedex.section.dialog.community.comment_extras.CommentExtrasViewModel;
import com.valmedex.section.dialog.community.group_extras.GroupExtrasViewModel;
import com.valmedex.section.dialog.community.post_extras.PostExtrasViewModel;
import com.valmedex.section.dialog.community.profile_extras.ProfileExtrasViewModel;
import com.valmedex.section.screens.community.comments.CommentsViewModel;
import com.valmedex.section.screens.community.images.ImagesViewModel;
import com.valmedex.section.screens.community.report.ReportViewModel;
import com.valmedex.section.screens.community.requests.RequestsViewModel;
import com.valmedex.section.screens.community.write_post.WritePostViewModel;

public final class CommunityViewModelProvider implements InstanceProvider {
    /**
     * Selector where 0 to 8 pick specific view models; any other value, including negatives, falls
     * through to the write-post view model.
     */
    public final int type;
    public final InstanceProvider provider;

    /**
     * The wrapped provider must yield a CommunityRepository, otherwise get() fails with a
     * ClassCastException.
     */
    public CommunityViewModelProvider(InstanceProvider serviceProvider2, int type) {
        this.type = type;
        this.provider = serviceProvider2;
    }

    /**
     * Returns a new instance on every call; for example type 4 yields an ImagesViewModel and type
     * 12 a WritePostViewModel.
     */
    public final Object get() {
        switch (this.type) {
            case 0:
                return new AccountExtrasViewModel((CommunityRepository) this.provider.get());
            case 1:
                return new CommentExtrasViewModel((CommunityRepository) this.provider.get());
            case 2:
                return new CommentsViewModel((CommunityRepository) this.provider.get());
            case 3:
                return new GroupExtrasViewModel((CommunityRepository) this.provider.get());
            case 4:
                return new ImagesViewModel((CommunityRepository) this.provider.get());
            case 5:
                return new PostExtrasViewModel((CommunityRepository) this.provider.get());
            case 6:
                return new ProfileExtrasViewModel((CommunityRepository) this.provider.get());
            case 7:
                return new ReportViewModel((CommunityRepository) this.provider.get());
            case 8:
                return new RequestsViewModel((CommunityRepository) this.provider.get());
            default:
                return new WritePostViewModel((CommunityRepository) this.provider.get());
        }
    }
}
