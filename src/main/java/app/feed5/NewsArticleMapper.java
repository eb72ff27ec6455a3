/*
 * Converts a GraphQL full-article response into a NewsArticleModel. mapToNewsArticle reads the
 * scalar fields and copies the metadata pairs. It reduces each linked entity to a title, id and
 * type, and resolves the article images through the ImageResolver. It takes caption and credit
 * from the first image, copies an optional video cover, and finally stamps the model with the
 * provider's time. Nulls in optional text fields become empty strings, while entities that cannot
 * be named or identified are dropped. A response without the article throws IllegalStateException.
 */
package app.feed5;

import flags.FlagHelpers;
import app.graphql.FsNewsArticleByIdQuery;
import app.article.images.ImageResolver;
import app.article.model.NewsArticleModel;
import pairs.PairFactory;

import eu.ralravik.multiplatform.repository.model.image.ImageSource;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class NewsArticleMapper {

    /**
     * Raw overload: both the variant list and the provider are untyped here and are handed on
     * unchecked; the provider must return a Number.
     */
    public static NewsArticleModel map(FsNewsArticleByIdQuery.Data data, List imageSizes, ImageResolver imageResolver, Function0 timestampProvider) {
        return mapToNewsArticle(data, imageSizes, imageResolver, timestampProvider);
    }

    public static NewsArticleModel mapToNewsArticle(FsNewsArticleByIdQuery.Data data, List<Image.Variant> imageSizes, ImageResolver imageResolver, Function0<Long> timestampProvider) {
        FsNewsArticleByIdQuery.Data.FindNewsArticleById findNewsArticleById = data.getFindNewsArticleById();
        if (findNewsArticleById == null) {
            throw new IllegalStateException("Could not create NewsArticleModel from query response!");
        } else {
            String id = findNewsArticleById.getId();
            String title = findNewsArticleById.getTitle();
            String content = findNewsArticleById.getContent();
            String perex = findNewsArticleById.getPerex();
            long published = findNewsArticleById.getPublished();
            Integer editedAt = findNewsArticleById.getEditedAt();
            // Widens the int edit time to Long; null stays null.
            Long updated = editedAt != null ? Long.valueOf((long) editedAt) : null;
            String credit = findNewsArticleById.getCredit();
            // A missing credit becomes an empty author string, so the model never receives null
            // for author.
            String author = credit != null ? credit : "";
            boolean commercial = FlagHelpers.LiveFlags.isCommercial(findNewsArticleById.getArticleType().getName());

            Iterable metadata = (Iterable) findNewsArticleById.getMetadata();
            // Keeps metadata order; each entry becomes its type id plus its value.
            ArrayList metaData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metadata, 10));
            // Each metadatum's type must be non-null, as getType() is dereferenced directly.
            for (FsNewsArticleByIdQuery.Data.FindNewsArticleById.Metadatum metadatum : (Iterable<FsNewsArticleByIdQuery.Data.FindNewsArticleById.Metadatum>) metadata) {
                metaData.add(new NewsArticleModel.MetaData(metadatum.getType().getId(), metadatum.getValue()));
            }

            Iterable entities = (Iterable) findNewsArticleById.getEntities();
            ArrayList entitiesList = new ArrayList<>();
            for (FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity entity : (Iterable<FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity>) entities) {
                FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.Participant participant = entity.getParticipant();
                String participantTitle;
                if (participant != null) {
                    participantTitle = participant.getName();
                } else {
                    participantTitle = null;
                }

                FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.TournamentTemplate tournamentTemplate = entity.getTournamentTemplate();
                String tournamentTitle;
                if (tournamentTemplate != null) {
                    tournamentTitle = tournamentTemplate.getName();
                } else {
                    tournamentTitle = null;
                }

                FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.Sport sport = entity.getSport();
                String sportTitle;
                if (sport != null) {
                    sportTitle = sport.getName();
                } else {
                    sportTitle = null;
                }

                FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.Tag tag = entity.getTag();
                String tagTitle = tag != null ? tag.getName() : null;

                // Priority order is participant, tournament template, sport, tag: the first
                // non-null name becomes the entity title.
                String title1 = StringFallbacks.firstNonNull(participantTitle, tournamentTitle, sportTitle, tagTitle);
                NewsArticleModel.Entity articleEntity;
                // An entity with no name from any of the four sources is dropped.
                if (title1 != null) {
                    // The entity's parts are read again to get their ids, from the same four
                    // sources checked for titles above.
                    participant = entity.getParticipant();
                    String participantId;
                    if (participant != null) {
                        participantId = participant.getId();
                    } else {
                        participantId = null;
                    }

                    tournamentTemplate = entity.getTournamentTemplate();
                    String tournamentId;
                    if (tournamentTemplate != null) {
                        tournamentId = tournamentTemplate.getId();
                    } else {
                        tournamentId = null;
                    }

                    sport = entity.getSport();
                    String sportId;
                    if (sport != null) {
                        // The sport id is turned into a String so all four id candidates share one
                        // type.
                        sportId = String.valueOf(sport.getId());
                    } else {
                        sportId = null;
                    }

                    tag = entity.getTag();
                    String tagId;
                    if (tag != null) {
                        tagId = tag.getId();
                    } else {
                        tagId = null;
                    }

                    // The id is taken from the same source that supplied the title, so the title
                    // and id always belong together.
                    String side;
                    // Example: participant null, tournament title present but its id null, sport
                    // id present: side is null and the entity is dropped, because the sport id is
                    // never used once a higher source supplied the title.
                    if (participantTitle != null) {
                        side = participantId;
                    } else if (tournamentTitle != null) {
                        side = tournamentId;
                    } else if (sportTitle != null) {
                        side = sportId;
                    } else {
                        side = tagId;
                    }
                    if (side != null) {
                        // The entity type id comes from entity.getType(), which must be non-null
                        // here since it is not checked.
                        articleEntity = new NewsArticleModel.Entity(title1, side, entity.getType().getId());
                    } else {
                        articleEntity = null;
                    }
                } else {
                    articleEntity = null;
                }

                // Dropped entities leave no null slot in the list.
                if (articleEntity != null) {
                    entitiesList.add(articleEntity);
                }
            }

            String newsPublishId = findNewsArticleById.getId();
            Iterable images = (Iterable) findNewsArticleById.getImages();
            // Capacity hint only: the collection size, or 10 for an iterable that is not a
            // Collection.
            ArrayList imagesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (FsNewsArticleByIdQuery.Data.FindNewsArticleById.Image image : (Iterable<FsNewsArticleByIdQuery.Data.FindNewsArticleById.Image>) images) {
                imagesList.add(PairFactory.of(image.getVariantType(), image.getUrl()));
            }

            // The article id, the (variant type, url) pairs and the requested sizes go to the
            // resolver, which returns one multi-resolution image.
            MultiResolutionImage resolvedImage = imageResolver.build(newsPublishId, imagesList, imageSizes);
            ImageSource.Network viewImageSource = new ImageSource.Network(resolvedImage);
            // Only the first image supplies the caption; with an empty image list firstOrNull
            // gives null and the caption becomes an empty string.
            FsNewsArticleByIdQuery.Data.FindNewsArticleById.Image firstImage = (FsNewsArticleByIdQuery.Data.FindNewsArticleById.Image) CollectionsKt.firstOrNull(findNewsArticleById.getImages());
            String altText;
            if (firstImage != null) {
                altText = firstImage.getAltText();
            } else {
                altText = null;
            }

            String imageDescription;
            if (altText == null) {
                imageDescription = "";
            } else {
                imageDescription = altText;
            }

            // The first image is looked up again for its credit, with the same empty-list rule
            // giving an empty credit.
            firstImage = (FsNewsArticleByIdQuery.Data.FindNewsArticleById.Image) CollectionsKt.firstOrNull(findNewsArticleById.getImages());
            String firstImageCredit;
            if (firstImage != null) {
                firstImageCredit = firstImage.getCredit();
            } else {
                firstImageCredit = null;
            }

            String imageCredit;
            if (firstImageCredit == null) {
                imageCredit = "";
            } else {
                imageCredit = firstImageCredit;
            }

            // The video cover is optional: when absent it stays null, and when present its missing
            // alt text and credit become empty strings.
            FsNewsArticleByIdQuery.Data.FindNewsArticleById.VideoCover cover = findNewsArticleById.getVideoCover();
            NewsArticleModel.VideoCover videoCover;
            if (cover != null) {
                String coverId = cover.getId();
                String coverAltText = cover.getAltText();
                if (coverAltText == null) {
                    coverAltText = "";
                }

                String coverCredit = cover.getCredit();
                if (coverCredit == null) {
                    coverCredit = "";
                }

                videoCover = new NewsArticleModel.VideoCover(coverId, coverAltText, coverCredit);
            } else {
                videoCover = null;
            }

            // Called after all fields are mapped, so a failure above leaves the provider uncalled.
            long lastChanged = ((Number) timestampProvider.invoke()).longValue();
            return new NewsArticleModel(id, title, content, entitiesList, viewImageSource, videoCover, imageDescription, imageCredit, perex, published, updated, author, metaData, commercial, lastChanged);
        }
    }
}
