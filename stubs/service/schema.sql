-- Stub service: the tables of every database (catalog) it serves, and the choice lists they share;
-- run before each seed file data/<catalog>.sql.
-- H2, MODE=MSSQLServer; names keep their case as written here and match without regard to it.
-- Money is in whole rupees (INT), areas in sq ft (DOUBLE), dates are DATE (sent as "yyyy-MM-ddT00:00:00").
-- Every ...By column holds the user's name (Users.UserName), as the app shows and filters it.

-- Companies served by this database server (filled in the server-login catalog only).
-- DataBaseName: the company's own catalog, or '' when its data live in the server-login catalog.
CREATE TABLE Company (CompId INT PRIMARY KEY, CompName VARCHAR, Add1 VARCHAR, Add2 VARCHAR, Add3 VARCHAR,
  City VARCHAR, State VARCHAR, Country VARCHAR, PinCode VARCHAR, TelNo1 VARCHAR, TelNo2 VARCHAR, TelNo3 VARCHAR,
  FaxNo VARCHAR, EMail VARCHAR, WebSite VARCHAR, PAN VARCHAR, TAN VARCHAR, CSTNo VARCHAR, BSTNo VARCHAR,
  DataBaseName VARCHAR, IsMailInPDF BOOLEAN, AllowBooking BOOLEAN, IsEscrowReceiptAllowed BOOLEAN);

-- App users of a company. UserType containing ADMIN sees the approvals.
CREATE TABLE Users (Userid INT PRIMARY KEY, CompId INT, UserName VARCHAR, Password VARCHAR, UserType VARCHAR,
  Mobile VARCHAR, EMail VARCHAR, AllowSMS BOOLEAN);

-- Schemes (projects) of a company; Rate = base rate per sq ft.
CREATE TABLE Scheme (SchemeId INT PRIMARY KEY, CompId INT, SchemeName VARCHAR, Location VARCHAR, City VARCHAR,
  Rate INT, LaunchDate DATE);

-- Which users work on which scheme.
CREATE TABLE UserScheme (Userid INT, SchemeId INT, PRIMARY KEY (Userid, SchemeId));

-- Buildings of a scheme.
CREATE TABLE Building (BldgId INT PRIMARY KEY, SchemeId INT, BldgNo VARCHAR);

-- Wings of a building (two buildings of a scheme may both have a wing "A").
CREATE TABLE Wing (WingId INT PRIMARY KEY, BldgId INT, SchemeId INT, WingNo VARCHAR, NoOfFloors INT);

-- Flats (units). UnitNumber = WingNo-FlatNo. Amount = SaleableArea * Rate. CustId: the buyer (Customer), 0 = unsold.
-- Sold: CustId <> 0; blocked: CustId = 0 AND BlockFlat (held for a prospect till BlockTillDt); available: the rest.
CREATE TABLE Flat (FlatId INT PRIMARY KEY, SchemeId INT, BldgId INT, WingId INT, Floor INT, FlatNo VARCHAR,
  UnitNumber VARCHAR, NoofRooms VARCHAR, Purpose VARCHAR, CarpetArea DOUBLE, SaleableArea DOUBLE, Rate INT,
  Amount INT, CustId INT DEFAULT 0, BlockFlat BOOLEAN DEFAULT FALSE, BlockTillDt DATE,
  BlockTillTime VARCHAR, BlockedBy VARCHAR, BlockedOn DATE, IsInvestorFlat BOOLEAN DEFAULT FALSE);

-- Buyers (one per sold flat, CustId = BookingId of their booking) with their agreement: AgreeCost = SaleableArea * Rate;
-- TotalAmt = the allotment amount (AgreeCost + StampDuty + RegCharge + ActualOtherCharges).
-- IsAllotmentApproved FALSE = allotment waiting for approval. CustName is made from the name parts.
CREATE TABLE Customer (CustId INT PRIMARY KEY, CompId INT, SchemeId INT, FlatId INT, custAlias VARCHAR,
  ApplicationNo VARCHAR, Title VARCHAR, FirstName VARCHAR, MiddleName VARCHAR, LastName VARCHAR,
  CustName VARCHAR GENERATED ALWAYS AS (FirstName || ' ' || LastName),
  BDate DATE, Age INT, AnnDate DATE, PANNo VARCHAR, AadharCardNo VARCHAR, OccupationType VARCHAR, Occupation VARCHAR,
  Cellular VARCHAR, HomePh VARCHAR, OffPh VARCHAR, EMail VARCHAR, PresAdd VARCHAR, PresAdd1 VARCHAR,
  PresAdd2 VARCHAR, PresCity VARCHAR, PresPin VARCHAR, PresState VARCHAR, PerAdd VARCHAR,
  Rate INT, FloorPremium INT DEFAULT 0, AgreeCost INT, QuotAgreeCost INT, RateAdjustAmount INT DEFAULT 0,
  StampDuty INT, RegCharge INT, ActualOtherCharges INT, ServiceTax INT, TDSAmount INT DEFAULT 0, MarketValue INT,
  TotalAmt INT, ParkingType VARCHAR, PMAwasYojana BOOLEAN DEFAULT FALSE, PMSchemeAmount INT DEFAULT 0,
  PayIntencity INT DEFAULT 0, AgreementDone BOOLEAN, RegNo VARCHAR, RegDate DATE,
  IsAllotmentApproved BOOLEAN, AllotmentApprovedBy VARCHAR, AllotmentApprovedOn TIMESTAMP,
  CreatedBy VARCHAR, CreatedDate DATE);

-- Bookings (one per buyer, made from a quotation QuotNo). Approval goes post (PostApproved) then director
-- (DirectorApproved): waiting for post = NOT PostApproved; waiting for director = PostApproved AND NOT DirectorApproved.
CREATE TABLE Booking (BookingId INT PRIMARY KEY, BookingNo INT, BookingDate DATE, QuotNo INT, QuotDt DATE,
  CompId INT, SchemeId INT, FlatId INT, CustId INT, BookingAmt INT, ChqNo VARCHAR, ChqDate DATE, BankName VARCHAR,
  ParkingType VARCHAR, GSTBenefit BOOLEAN, GSTBenefitPer INT, GSTBenefitAmount INT, Rent BOOLEAN, Notes VARCHAR,
  BookingDoneBy VARCHAR, Broker VARCHAR, BrokerAmount INT, Referal VARCHAR, ReferalAmount INT,
  PostApproved BOOLEAN, PostApprovedBy VARCHAR, PostApprovedOn TIMESTAMP,
  DirectorApproved BOOLEAN, DirectorApprovedBy VARCHAR, DirectorApprovedOn TIMESTAMP);

-- Co-purchasers named on a booking.
CREATE TABLE BookingCoPurchaser (BookingCoPurDtlsId INT PRIMARY KEY, BookingId INT, CoPurTitle VARCHAR,
  CoPurName VARCHAR, CoPurMiddleName VARCHAR, CoPurLastName VARCHAR, CoPurBDate DATE, CoPurAge INT,
  CoPurCell VARCHAR, CoPurPANNo VARCHAR, CoPurEmail VARCHAR, CoPurOccupationType VARCHAR, CoPurOccupation VARCHAR,
  CoPurRelation VARCHAR);

-- Areas of the booked flat (Carpet, Balcony, Terrace, ...), in sq ft and sq m.
CREATE TABLE BookingArea (BookingAreaId INT PRIMARY KEY, BookingId INT, AreaType VARCHAR, AreaSqFt DOUBLE,
  AreaSqMt DOUBLE, MarketRatePer DOUBLE);

-- Receipts (payments by buyers). RecptTotal = BasicAmt + STAmt (GST). IsApproved FALSE = waiting for approval.
CREATE TABLE Receipt (RecptNo INT PRIMARY KEY, ManualRecptNo INT, CompId INT, SchemeId INT, CustId INT,
  RecptDt DATE, PayBy VARCHAR, CheqNo VARCHAR, CheqDt DATE, BnkNm VARCHAR, BnkBranch VARCHAR, DepoBnkNm VARCHAR,
  BasicAmt INT, STAmt INT, InterestAmt INT DEFAULT 0, RecptTotal INT, PayAgainst VARCHAR, Remark VARCHAR,
  ChqClrDt DATE, IsEscrowReceipt BOOLEAN DEFAULT FALSE, IsApproved BOOLEAN, ApprovedBy VARCHAR,
  ApprovedOn TIMESTAMP, CreatedBy VARCHAR);

-- Dues (demands raised on buyers). IsAgreement: TRUE = instalment under the agreement, FALSE = other charges.
CREATE TABLE Due (DueId INT PRIMARY KEY, CustId INT, SchemeId INT, DueDate DATE, Particulars VARCHAR,
  IsAgreement BOOLEAN, DueAmt INT);

-- Survey choice lists (filters of the enquiry summary and the survey charts), the same in every catalog.
CREATE TABLE UnitType (UnitTypeId INT PRIMARY KEY, UnitType VARCHAR);
INSERT INTO UnitType VALUES (1, '1 BHK'), (2, '2 BHK'), (3, '3 BHK'), (4, 'Shop'), (5, 'Office');
CREATE TABLE UnitArea (UnitAreaId INT PRIMARY KEY, UnitArea VARCHAR);
INSERT INTO UnitArea VALUES (1, 'Below 600 Sq Ft'), (2, '600 - 900 Sq Ft'), (3, '900 - 1200 Sq Ft'), (4, 'Above 1200 Sq Ft');
CREATE TABLE InfoSource (InfoSourceId INT PRIMARY KEY, InfoSource VARCHAR);
INSERT INTO InfoSource VALUES (1, 'Newspaper'), (2, 'Hoarding'), (3, 'Website'), (4, 'Reference'), (5, 'Property Exhibition'),
  (6, 'Social Media');
CREATE TABLE Budget (BudgetId INT PRIMARY KEY, Budget VARCHAR);
INSERT INTO Budget VALUES (1, 'Below 40 Lakh'), (2, '40 - 60 Lakh'), (3, '60 - 80 Lakh'), (4, '80 Lakh - 1 Crore'),
  (5, 'Above 1 Crore');
-- Lead intensity.
CREATE TABLE Intensity (IntensityId INT PRIMARY KEY, Intensity VARCHAR);
INSERT INTO Intensity VALUES (1, 'Hot'), (2, 'Warm'), (3, 'Cold');
-- How an enquiry came in; IsWalkIn marks a visit to the site office.
CREATE TABLE ModeOfEnquiry (ModeOfEnquiryId INT PRIMARY KEY, ModeDesc VARCHAR, IsWalkIn BOOLEAN);
INSERT INTO ModeOfEnquiry VALUES (1, 'Walk-in', TRUE), (2, 'Telephone', FALSE), (3, 'Website', FALSE), (4, 'Email', FALSE);

-- Enquiry contacts (walk-in visitors and callers). ActCustId: the Customer the contact became (converted lead), 0 = none.
CREATE TABLE Contact (ContactId INT PRIMARY KEY, CompId INT, CustName VARCHAR, CustCat VARCHAR, CustSubCat VARCHAR,
  CustAdd1 VARCHAR, CustAdd2 VARCHAR, CustAdd3 VARCHAR, CustCity VARCHAR, CustPin VARCHAR, CustState VARCHAR,
  CustPhone1 VARCHAR, CustPhone2 VARCHAR, CustFax VARCHAR, CustCellular VARCHAR, CustEMail VARCHAR,
  Cont1FName VARCHAR, Cont1MName VARCHAR, Cont1LName VARCHAR, CustNotes VARCHAR, ActCustId INT DEFAULT 0,
  CreatedBy VARCHAR, CreatedDate TIMESTAMP, ModifiedBy VARCHAR, ModifiedDate TIMESTAMP);

-- Enquiries = leads: a contact's walk-in or enquiry for a scheme with the survey answers taken then.
-- PlanofPurchase: Immediately, Within 3 Months, Within 6 Months, Within 1 Year, After 1 Year, Not Decided.
CREATE TABLE Enquiry (EnquiryId INT PRIMARY KEY, ContactId INT, SchemeId INT, EnquiryDate DATE,
  ModeOfEnquiryId INT, UnitTypeId INT, UnitAreaId INT, InfoSourceId INT, BudgetId INT, PlanofPurchase VARCHAR,
  PlanofPurchaseDate DATE, LoanAssistance BOOLEAN, OtherDetails VARCHAR, Eliminate BOOLEAN DEFAULT FALSE,
  IntensityId INT, CreatedBy VARCHAR);

-- Follow-ups of an enquiry: planned for FollowupDate; IsDone with FollowupDoneDate/By/Notes once done (else pending).
CREATE TABLE FollowUp (FollowupId INT PRIMARY KEY, EnquiryId INT, FollowupDate DATE, IsDone BOOLEAN,
  FollowupDoneDate DATE, FollowupDoneBy VARCHAR, FollowupNotes VARCHAR);
